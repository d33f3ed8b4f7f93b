// Stands in for the app's own REST API (the Retrofit GodApiService, base URL BackendServer.baseUrl() + "v3/"),
// in memory; lunar days come from cn.6tail:lunar, fortunes are derived from the date and the star.
// The member is the one of the Authorization bearer token (identity/token); without one, the member of the
// "device" header / body field (a device member), so calls work before sign-in too.
// Every route accepts GET and POST; JSON bodies as the app's request classes declare.
//
// Path (under v3/)            request                                      response
// GetLunarData                {year,month,day}                             GetLunarDataResponseBody (one day)
// GetLunarCalByRange          {search_field,end,start,search_keyword}      [GetLunarDataResponseBody] of days in
//                             (dates yyyy-MM-dd; field = a response key      [start,end] whose field contains the keyword
//                              such as lucky_for_events / unlucky_for_events)
// GetLunarCalByRangeDateOnly  {end,start}                                  [GetLunarDataResponseBody]
// GetFortune                  ?star=<sign key> or {star}                   {"showapi_res_body":{"day":Fortune,"tomorrow":Fortune}}; 400 unknown sign
// GetFortunePoemNumber        -                                            {"data":n} (a drawn number 1..60)
// GetFortunePoem              ?number=n or {number}                        GetFortunePoemResponseBody
// GetFortuneDailySentence     -                                            {"Quotations":[{"編號","語錄"}]}
// GetVerifyCode               {mobile}                                     {"verifyCodeDuration","verifyCodeResendInterval",
//                                                                           "verificationId","timeOut"}; 400 {"Error":{"Code":3}} registered
// RegisterByPhone             {password,device,verify_code,account}        {}; 400 {"isSuccess":false,"error":{"code":2|3}}
// RegisterByEmail             {password,device,account}                    {"responseCode":1,"responseMsg"}; 400 {"ResponseCode":11}
// ForgetPassword              {account,account_type: mobile|email}         {"code":0,"msg"} (code sent); 400 {"code":2|6}
// Login                       {device,deviceToken}                         LoginResponseBody {"data":{...}}
// ModifyNickName              {nickName}                                   {"isSuccess":true,"nickName"}
// ModifyHeadImage             multipart/form-data, one file part           {"image_path":url}; GET images/<id> serves it
// UpdateMyWish                {content,is_published}                       {"data":{"updateMyWish":Wish}}
// DeleteMyWish                -                                            {"data":"deleted"}
// UploadVotive                {content}                                    {"data":{"id","content","createdAt"}}
// WishForFriend               {content,is_published}                       WishForFriendResponseBody
// ClearWishForFriendContent   -                                            {"data":"cleared"}
// ReturnWish                  -                                            GetReturnWishResponseBody (another member's published wish)
// ReturnWishes                 -                                            [GetReturnWishResponseBody] (up to 20 other members'
//                                                                           published wishes, newest first)
// UpdateCalneNor = UpdateLamp {name,birthday(yyyy-MM-dd),hour,minute,city,area,address}
//                                                                          UpdateCalneNorResponseBody (lamp, lunar fields computed)
// CheckPurchaseAvailable      {device}                                     {"ResponseCode":1,"ResponseMsg","IsSuccess":true,"TransactionId"}
// BecomeMember                {receipt_data,device}                        {"data":{...}}; 402 unless a test paid receipt_data
// BecomeMemberWithoutReceipt  {device}                                     {"data":{...}} (current state, not paid)
// GetMemberHistory            -                                            {"data":[{"action","detail","time"}]}
// graphql (same: GetMyWish, GetOthersWish, GetCalneNor, GetLamp)
//                             {query, variables?} (graphql-java)           {"data":{...}}; schema: GOD_SCHEMA below
//                             (myWish, myWishForFriend, limitedWishes(limit), me { goodfortunelight }, mutations)
package backendserver

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

object GodApiRoutes {
    private val ids = AtomicInteger(1)
    /** member id -> wish / wish for a friend / lamp (maps shaped like the responses). */
    val wishes = ConcurrentHashMap<Int, MutableMap<String, Any?>>()
    val friendWishes = ConcurrentHashMap<Int, MutableMap<String, Any?>>()
    val lamps = ConcurrentHashMap<Int, MutableMap<String, Any?>>()
    val votives = CopyOnWriteArrayList<Map<String, Any?>>()
    val images = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    fun reset() { wishes.clear(); friendWishes.clear(); lamps.clear(); votives.clear(); images.clear() }

    private fun now() = Instant.now().toString()

    fun memberOf(s: BackendServer, c: Call): Member {
        c.member?.let { return it }
        val device = c.headers["device"] ?: c.str("device") ?: "anonymous"
        val key = "device:$device"
        return synchronized(this) {
            s.members.values.firstOrNull { it.guestId == key } ?: s.newMember(null, null).also { it.guestId = key }
        }
    }

    fun register(s: BackendServer) {
        fun any(path: String, h: (Call) -> Reply) { s.route("GET", "v3/$path", h); s.route("POST", "v3/$path", h) }
        fun param(c: Call, k: String) = c.query[k] ?: c.str(k)

        any("GetLunarData") { c ->
            val y = param(c, "year")?.toInt(); val m = param(c, "month")?.toInt(); val d = param(c, "day")?.toInt()
            if (y == null || m == null || d == null) s.error(400, 1, "year, month, day needed")
            else s.ok(lunarDay(LocalDate.of(y, m, d)))
        }
        any("GetLunarCalByRangeDateOnly") { c -> range(s, c, null, null) }
        any("GetLunarCalByRange") { c -> range(s, c, param(c, "search_field"), param(c, "search_keyword")) }
        any("GetFortune") { c ->
            val star = param(c, "star")?.takeIf { Fortune.sign(it) >= 0 } ?: return@any s.error(400, 1, "star needed")
            val today = LocalDate.now()
            s.ok(mapOf("showapi_res_body" to mapOf("day" to Fortune.of(star, today), "tomorrow" to Fortune.of(star, today.plusDays(1)))))
        }
        any("GetFortunePoemNumber") { c -> s.ok(mapOf("data" to Random.nextInt(1, 61)).also { memberOf(s, c).record("poemNumber", it["data"]) }) }
        any("GetFortunePoem") { c ->
            val n = param(c, "number")?.toIntOrNull() ?: return@any s.error(400, 1, "number needed")
            s.ok(Fortune.poem(n))
        }
        any("GetFortuneDailySentence") { _ -> s.ok(mapOf("Quotations" to Fortune.quotations(LocalDate.now()))) }

        // ---- accounts of the REST API ----
        any("GetVerifyCode") { c ->
            val phone = c.str("mobile") ?: return@any s.error(400, 1, "mobile needed")
            if (s.findByAccount(phone) != null)
                return@any Reply(400, s.gson.toJson(mapOf("Error" to mapOf("Code" to 3, "Message" to "phone registered"))))
            s.sendCode(phone)
            s.ok(mapOf("verifyCodeDuration" to 300, "verifyCodeResendInterval" to 60, "verificationId" to s.randomToken(12), "timeOut" to 300))
        }
        any("RegisterByPhone") { c ->
            val phone = c.str("account"); val code = c.str("verify_code")
            fun fail(n: Int, msg: String) = Reply(400, s.gson.toJson(mapOf("isSuccess" to false, "error" to mapOf("code" to n, "message" to msg))))
            if (phone == null || !s.checkCode(phone, code)) return@any fail(2, "wrong verify code")
            if (s.findByAccount(phone) != null) return@any fail(3, "phone registered")
            s.newMember(phone, c.str("password")).also { it.cellphone = s.normalize(phone); it.record("register", "phone") }
            s.codes.remove(s.normalize(phone)); s.ok(emptyMap<String, Any>())
        }
        any("RegisterByEmail") { c ->
            val email = c.str("account") ?: return@any s.error(400, 1, "account needed")
            if (s.findByAccount(email) != null)
                return@any Reply(400, s.gson.toJson(mapOf("ResponseCode" to 11, "ResponseMsg" to "email registered")))
            s.newMember(email, c.str("password")).also { it.email = s.normalize(email); it.record("register", "email") }
            s.ok(mapOf("responseCode" to 1, "responseMsg" to "success"))
        }
        any("ForgetPassword") { c ->
            val account = c.str("account") ?: return@any s.error(400, 1, "account needed")
            val email = c.str("account_type") == "email"
            if (s.findByAccount(account) == null)
                return@any Reply(400, s.gson.toJson(mapOf("code" to if (email) 6 else 2, "msg" to "member not found")))
            s.sendCode(account); s.ok(mapOf("code" to 0, "msg" to "code sent"))
        }
        any("Login") { c ->
            val m = memberOf(s, c)
            m.record("login", c.str("deviceToken"))
            s.ok(mapOf("data" to loginData(m)))
        }
        any("ModifyNickName") { c ->
            val m = memberOf(s, c)
            val name = c.str("nickName")?.trim()
            if (name.isNullOrEmpty()) s.ok(mapOf("isSuccess" to false, "nickName" to m.nickName))
            else { m.nickName = name; m.record("nickName", name); s.ok(mapOf("isSuccess" to true, "nickName" to name)) }
        }
        any("ModifyHeadImage") { c ->
            val m = memberOf(s, c)
            val (type, bytes) = multipartFile(c) ?: return@any s.error(400, 1, "image part needed")
            val id = s.randomToken(9)
            images[id] = type to bytes
            m.headImage = s.baseUrl() + "v3/images/$id"
            m.record("headImage", m.headImage)
            s.ok(mapOf("image_path" to m.headImage))
        }
        s.routePrefix("GET", "v3/images/") { c ->
            images[c.path.removePrefix("v3/images/")]?.let { Reply(200, it.second, it.first) } ?: s.error(404, 404, "no image")
        }

        // ---- wishes, votives, lamps ----
        any("UpdateMyWish") { c ->
            val m = memberOf(s, c)
            val content = c.str("content") ?: return@any s.error(400, 1, "content needed")
            val w = updateWish(wishes, m, content, c.bool("is_published") ?: c.bool("status") ?: true)
            m.record("wish", content)
            s.ok(mapOf("data" to mapOf("updateMyWish" to w)))
        }
        any("DeleteMyWish") { c -> val m = memberOf(s, c); wishes.remove(m.id); m.record("deleteWish", null); s.ok(mapOf("data" to "deleted")) }
        any("UploadVotive") { c ->
            val m = memberOf(s, c)
            val content = c.str("content") ?: return@any s.error(400, 1, "content needed")
            val v = mapOf("id" to ids.incrementAndGet().toString(), "content" to content, "memberId" to m.id, "createdAt" to now())
            votives.add(v); m.record("votive", content)
            s.ok(mapOf("data" to v))
        }
        any("WishForFriend") { c ->
            val m = memberOf(s, c)
            val content = c.str("content") ?: return@any s.error(400, 1, "content needed")
            val w = updateWish(friendWishes, m, content, c.bool("is_published") ?: true)
            m.record("wishForFriend", content)
            s.ok(mapOf("content" to w["content"], "createdAt" to w["createdAt"], "id" to (w["id"] as String).toInt(),
                "is_published" to w["isPublished"], "updatedAt" to w["updatedAt"],
                "user" to mapOf("first_name" to m.nickName, "id" to m.id)))
        }
        any("ClearWishForFriendContent") { c -> val m = memberOf(s, c); friendWishes.remove(m.id); m.record("clearWishForFriend", null); s.ok(mapOf("data" to "cleared")) }
        any("ReturnWish") { c ->
            val m = memberOf(s, c)
            val other = wishes.entries.filter { it.key != m.id && it.value["isPublished"] == true }.randomOrNull()
                ?: return@any s.error(404, 404, "no wish to return")
            val owner = s.members[other.key]
            s.ok(mapOf("id" to (other.value["id"] as String).toInt(), "content" to other.value["content"], "is_published" to true,
                "user" to other.key.toString(), "nickname" to owner?.nickName, "created_at" to other.value["createdAt"]))
        }
        any("ReturnWishes") { c ->
            val m = memberOf(s, c)
            s.ok(wishes.entries.filter { it.key != m.id && it.value["isPublished"] == true }
                .sortedByDescending { it.value["updatedAt"] as String }.take(20).map { other ->
                    mapOf("id" to (other.value["id"] as String).toInt(), "content" to other.value["content"], "is_published" to true,
                        "user" to other.key.toString(), "nickname" to s.members[other.key]?.nickName, "created_at" to other.value["createdAt"])
                })
        }
        val updateLamp: (Call) -> Reply = lambda@{ c ->
            val m = memberOf(s, c)
            val birthday = c.str("birthday") ?: return@lambda s.error(400, 1, "birthday needed")
            val lamp = lamp(c.json.entrySet().associate { it.key to if (it.value.isJsonNull) null else it.value.asString }, birthday,
                c.int("hour") ?: 0, c.int("minute") ?: 0) ?: return@lambda s.error(400, 1, "birthday must be yyyy-MM-dd")
            lamps[m.id] = lamp; m.record("lamp", lamp["name"])
            s.ok(lamp)
        }
        any("UpdateCalneNor", updateLamp); any("UpdateLamp", updateLamp)

        // ---- membership ----
        any("CheckPurchaseAvailable") { _ -> s.ok(mapOf("ResponseCode" to 1, "ResponseMsg" to "ok", "IsSuccess" to true, "TransactionId" to s.randomToken(12))) }
        any("BecomeMember") { c ->
            val m = memberOf(s, c)
            val receipt = c.str("receipt_data")
            if (receipt == null || receipt !in s.paidReceipts) return@any s.error(402, 402, "receipt not paid")
            m.paid = true; m.donatedAmount += 1; m.record("becomeMember", receipt)
            s.ok(mapOf("data" to memberData(m)))
        }
        any("BecomeMemberWithoutReceipt") { c -> s.ok(mapOf("data" to memberData(memberOf(s, c)))) }
        any("GetMemberHistory") { c -> s.ok(mapOf("data" to memberOf(s, c).history.toList())) }
        val graphql: (Call) -> Reply = { c ->
            val m = memberOf(s, c)
            @Suppress("UNCHECKED_CAST")
            val vars = c.json.get("variables")?.takeIf { it.isJsonObject }?.let { s.gson.fromJson(it, Map::class.java) as Map<String, Any?> } ?: emptyMap()
            val result = godGraphQL.execute(ExecutionInput.newExecutionInput().query(c.str("query") ?: "")
                .variables(vars).graphQLContext(mapOf("member" to m)).build())
            s.ok(result.toSpecification())
        }
        for (p in listOf("graphql", "GetMyWish", "GetOthersWish", "GetCalneNor", "GetLamp")) any(p, graphql)
    }

    private fun memberData(m: Member) = mapOf("available_casting_moon_blocks_time" to if (m.paid) 99 else 3,
        "available_get_fortune_poem_time" to if (m.paid) 99 else 1, "donated_amount" to m.donatedAmount, "is_paid_member" to m.paid)

    private fun loginData(m: Member) = mapOf(
        "available_casting_moon_blocks_time" to if (m.paid) 99 else 3, "available_get_fortune_poem_time" to if (m.paid) 99 else 1,
        "channelId" to m.id, "channelImage" to m.headImage, "donated_amount" to m.donatedAmount, "email" to m.email, "email2" to null,
        "fbImage" to null, "guid" to (m.guestId ?: "member-${m.id}"), "hasBindedFb" to false, "has_membership" to m.paid,
        "imagePath" to m.headImage, "isLightedUp" to lamps.containsKey(m.id), "isUseFbImage" to false,
        "is_paid_member" to mapOf("msg" to if (m.paid) "paid" else "unpaid", "status" to if (m.paid) 1 else 0),
        "memberPk" to m.id.toString(), "nickName" to m.nickName, "registerTime" to (m.registerTime / 1000).toInt(),
        "today_position" to (LocalDate.now().dayOfYear + m.id) % 60 + 1)

    private fun updateWish(store: MutableMap<Int, MutableMap<String, Any?>>, m: Member, content: String, published: Boolean): Map<String, Any?> {
        val w = store.getOrPut(m.id) { mutableMapOf("id" to ids.incrementAndGet().toString(), "createdAt" to now(), "availableEditTime" to 3) }
        w["content"] = content; w["isPublished"] = published; w["updatedAt"] = now()
        w["availableEditTime"] = maxOf(0, (w["availableEditTime"] as Int) - 1)
        w["user"] = mapOf("id" to m.id.toString(), "firstName" to m.nickName)
        return w
    }

    /** The first file part of a multipart/form-data body: (content type, bytes). */
    private fun multipartFile(c: Call): Pair<String, ByteArray>? {
        val boundary = c.contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return null
        val text = String(c.raw, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { it.contains("filename=") } ?: return null
        val head = part.substringBefore("\r\n\r\n")
        val body = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val type = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
        return type to body.toByteArray(Charsets.ISO_8859_1)
    }

    private fun range(s: BackendServer, c: Call, field: String?, keyword: String?): Reply {
        val start = runCatching { LocalDate.parse(c.query["start"] ?: c.str("start")) }.getOrNull()
        val end = runCatching { LocalDate.parse(c.query["end"] ?: c.str("end")) }.getOrNull()
        if (start == null || end == null) return s.error(400, 1, "start and end must be yyyy-MM-dd")
        val (from, to) = if (start <= end) start to end else end to start
        if (from.plusDays(400) < to) return s.error(400, 1, "range too long")
        val days = generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.map { lunarDay(it) }
        val kw = keyword?.let { Lunars.toTraditional(it) }
        return s.ok(days.filter { day ->
            if (field.isNullOrEmpty() || kw.isNullOrEmpty()) true
            else (day[Lunars.fieldKey(field)] as String?)?.contains(kw) == true
        }.toList())
    }

    fun lunarDay(date: LocalDate): Map<String, Any?> = Lunars.day(date)

    fun lamp(body: Map<String, String?>, birthday: String, hour: Int, minute: Int): MutableMap<String, Any?>? {
        val date = runCatching { LocalDate.parse(birthday.replace('/', '-')) }.getOrNull() ?: return null
        val lunar = Solar.fromYmdHms(date.year, date.monthValue, date.dayOfMonth, hour, minute, 0).lunar
        return mutableMapOf("name" to body["name"], "birthday" to date.toString(), "hour" to hour, "minute" to minute,
            "city" to body["city"], "area" to body["area"], "address" to body["address"],
            // the Light tab adds 年 / 時生 after these (LightUpObserver)
            "lunarYear" to Lunars.toTraditional(lunar.yearInGanZhi),
            "lunarHour" to Lunars.toTraditional(lunar.timeZhi),
            "lunarBirthday" to Lunars.toTraditional("${lunar.monthInChinese}月${lunar.dayInChinese}"),
            "zodiac" to Lunars.toTraditional(lunar.yearShengXiao))
    }

    // ---- the REST API's own GraphQL (the app sends texts from its assets graphql/*.txt) ----
    const val GOD_SCHEMA = """
        type Query { myWish: Wish  myWishForFriend: Wish  limitedWishes(limit: Int): [Wish]  me: Me }
        type Mutation {
          updateMyWish(content: String!, isPublished: Boolean): Wish
          updateGoodfortunelight(name: String, birthday: String!, hour: Int, minute: Int, city: String, area: String, address: String): Lamp
        }
        type Me { id: ID  nickName: String  imagePath: String  goodfortunelight: Lamp }
        type Wish { id: ID  content: String  isPublished: Boolean  createdAt: String  updatedAt: String  availableEditTime: Int  user: WishUser }
        type WishUser { id: ID  firstName: String }
        type Lamp { name: String  birthday: String  hour: Int  minute: Int  city: String  area: String  address: String
                    lunarYear: String  lunarHour: String  lunarBirthday: String  zodiac: String }
    """

    private val godGraphQL: GraphQL by lazy {
        fun member(env: graphql.schema.DataFetchingEnvironment): Member = env.graphQlContext.get("member")
        val wiring = RuntimeWiring.newRuntimeWiring()
            .type("Query") { t ->
                t.dataFetcher("myWish", DataFetcher { wishes[member(it).id] })
                    .dataFetcher("myWishForFriend", DataFetcher { friendWishes[member(it).id] })
                    .dataFetcher("limitedWishes", DataFetcher { env ->
                        wishes.values.filter { it["isPublished"] == true }.sortedByDescending { it["updatedAt"] as String }
                            .take(env.getArgument<Int?>("limit") ?: 20)
                    })
                    .dataFetcher("me", DataFetcher { env ->
                        val m = member(env)
                        mapOf("id" to m.id.toString(), "nickName" to m.nickName, "imagePath" to m.headImage, "goodfortunelight" to lamps[m.id])
                    })
            }
            .type("Mutation") { t ->
                t.dataFetcher("updateMyWish", DataFetcher { env ->
                    updateWish(wishes, member(env), env.getArgument("content"), env.getArgument<Boolean?>("isPublished") ?: true)
                }).dataFetcher("updateGoodfortunelight", DataFetcher { env ->
                    val args = env.arguments.mapValues { it.value?.toString() }
                    lamp(args, env.getArgument("birthday"), env.getArgument<Int?>("hour") ?: 0, env.getArgument<Int?>("minute") ?: 0)
                        ?.also { lamps[member(env).id] = it }
                })
            }.build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(GOD_SCHEMA), wiring)).build()
    }
}

/** Lunar days through cn.6tail:lunar, in traditional characters. */
object Lunars {
    /** Simplified -> traditional for the characters the almanac texts use (the library writes simplified). */
    private val s2t: Map<Char, Char> = run {
        val simp = "开动门纳财订斋冢扫种养猎渔结网坏会亲进经络酝酿补饰墙涂仓库货采问带裁帐迁启钻葬谢殓竖梁光绘剃头发针灸诸宜馀无时岁杀冲龙马鸡猪宫将军贵厌灾狱阴阳宝盖转归复劫离触鸣对灭没执闭满东产栖气虚难灶厕炉长后为见远过说还书乐医药务台厨门碓栅户窗园间厅让诉讼词狩织买卖赏续辞庙计财禄凤鸾喜义兴际鬼飞驿马实极处认龟鹤贼罗览观鱼虫蛇兔机仪匮摇丧坟筑桥饮请愿师术窃盗恶败"
        val trad = "開動門納財訂齋塚掃種養獵漁結網壞會親進經絡醞釀補飾牆塗倉庫貨采問帶裁帳遷啟鑽葬謝殮豎樑光繪剃頭髮針灸諸宜餘無時歲殺沖龍馬雞豬宮將軍貴厭災獄陰陽寶蓋轉歸復劫離觸鳴對滅沒執閉滿東產棲氣虛難灶廁爐長後為見遠過說還書樂醫藥務臺廚門碓柵戶窗園間廳讓訟訟詞狩織買賣賞續辭廟計財祿鳳鸞喜義興際鬼飛驛馬實極處認龜鶴賊羅覽觀魚蟲蛇兔機儀匱搖喪墳築橋飲請願師術竊盜惡敗"
        simp.zip(trad).filter { it.first != it.second }.toMap()
    }

    fun toTraditional(s: String): String = s.map { s2t[it] ?: it }.joinToString("")

    /** The response key a search_field names (a key itself, or yi/ji words). */
    fun fieldKey(field: String): String = when (field.lowercase()) {
        "yi", "appropriate", "suitable", "宜", "lucky" -> "lucky_for_events"
        "ji", "avoid", "忌", "unlucky" -> "unlucky_for_events"
        else -> field
    }

    fun day(date: LocalDate): Map<String, Any?> {
        val lunar: Lunar = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar
        val t = ::toTraditional
        val chongGanZhi = lunar.dayChongGan + lunar.dayChong
        // the age (counted the lunar way) of those born in the year the day clashes with
        val age = (1..60).firstOrNull { Solar.fromYmd(lunar.year - it + 1, 7, 1).lunar.yearInGanZhi == chongGanZhi } ?: 0
        return mapOf(
            "id" to date.year * 10000 + date.monthValue * 100 + date.dayOfMonth,
            "solar_date" to date.toString(),
            "lunar_date" to "%04d-%02d-%02d".format(lunar.year, Math.abs(lunar.month), lunar.day),
            "lunar_date_in_cht" to t("${lunar.monthInChinese}月${lunar.dayInChinese}"),
            "gan_zhi" to t("${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日"),
            "lucky_for_events" to t(lunar.dayYi.joinToString(" ")),
            "unlucky_for_events" to t(lunar.dayJi.joinToString(" ")),
            "bad_for_zodiac" to t("沖${lunar.dayChongShengXiao} 煞${lunar.daySha}"),
            "bad_for_zodiac_with_age" to t("沖${lunar.dayChongShengXiao}(${chongGanZhi})${age}歲 煞${lunar.daySha}"),
            "god_of_embryo" to t(lunar.dayPositionTai),
            "lucky_god" to t(lunar.dayJiShen.joinToString(" ")),
            "unlucky_god" to t(lunar.dayXiongSha.joinToString(" ")),
            "lucky_hour" to t(lunar.times.filter { it.tianShenLuck == "吉" }.map { it.zhi }.distinct().joinToString("")),
            "peng_zu" to t("${lunar.pengZuGan} ${lunar.pengZuZhi}"),
            "position" to t("喜神${lunar.dayPositionXiDesc} 財神${lunar.dayPositionCaiDesc} 福神${lunar.dayPositionFuDesc}"),
            "twelve_stars" to t("${lunar.zhiXing}日"),
            "twenty_eight_mansions" to t("${lunar.xiu}宿(${lunar.xiuLuck})"),
        )
    }
}
