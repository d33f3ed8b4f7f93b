/*
 * Models market classification codes as a closed hierarchy. Each nested sealed class fixes one
 * numeric type through a constructor default, and each of its singleton objects adds a subType.
 * Every group's companion rebuilds a list of its members on each read, and its valueOf scans that
 * list for an equal subType, returning null when nothing matches. The outer companion joins all
 * sixteen group lists, groups them by type into a map, and resolves a (type, subType) pair against
 * that map. The same subType recurs in several groups, so only the pair identifies one member.
 */
package com.privovio.backend2.customgroup2.service.api.data

/**
 * Root of the hierarchy. type and subType are open so that each group can redeclare them with its
 * own default value. Every group passes both values up to this root, so a member reports the same
 * numbers whether it is seen as MarketTypeV2 or as its group.
 */
sealed class MarketTypeV2(
    open val type: Int,
    open val subType: Int,
) {
    // 2
    sealed class Tse(
        override val type: Int = 2,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * Each object passes only subType, so type takes the group default of 2. Stock therefore
         * resolves to the pair (2, 90), while Otc.Stock and Emerging.Stock reuse subType 90 under
         * types 3 and 6.
         */
        object Stock : Tse(subType = 90)
        object Index : Tse(subType = 150)
        object Special : Tse(subType = 151)
        object DepositoryReceipt : Tse(subType = 158)
        object DomesticAndForeignIndexStockEtf : Tse(subType = 160)
        object GovernmentBonds : Tse(subType = 168)
        object REITs : Tse(subType = 172)
        object AddOnIndexStockEtf : Tse(subType = 195)
        object LeveragedIndexStockEtf : Tse(subType = 196)
        object InverseIndexStockEtf : Tse(subType = 198)
        object FuturesIndexStockEtf : Tse(subType = 200)
        object BondIndexStockEtf : Tse(subType = 206)
        object AddOnBondIndexEtf : Tse(subType = 207)
        object DomesticEtn : Tse(subType = 300)
        object ForeignEtn : Tse(subType = 301)
        object LeveragedAndInverseComponentsEtn : Tse(subType = 302)

        /**
         * all is a getter, not a stored list, so every read allocates a fresh list of the sixteen
         * Tse members. A new member must be added both as an object and to this list. If it is
         * left out here, neither this valueOf nor the outer valueOf will find it.
         */
        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<Tse>
                get() = listOf(
                    Stock,
                    Index,
                    Special,
                    DepositoryReceipt,
                    DomesticAndForeignIndexStockEtf,
                    GovernmentBonds,
                    REITs,
                    AddOnIndexStockEtf,
                    LeveragedIndexStockEtf,
                    InverseIndexStockEtf,
                    FuturesIndexStockEtf,
                    BondIndexStockEtf,
                    AddOnBondIndexEtf,
                    DomesticEtn,
                    ForeignEtn,
                    LeveragedAndInverseComponentsEtn
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): Tse? {
                // Scans all one member at a time. subTypes are distinct within Tse, so at most one
                // member matches. An unknown code such as 91 yields null rather than an exception.
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 3
    sealed class Otc(
        override val type: Int = 3,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * Otc reuses most Tse codes (90, 150, 151, 160, 206 and 300 to 302) but adds 152. Its
         * members differ from the Tse ones only by the inherited type default of 3.
         */
        object Stock : Otc(subType = 90)
        object Index : Otc(subType = 150)
        object Special : Otc(subType = 151)
        object ConvertibleGovernmentBonds : Otc(subType = 152)
        object DomesticAndForeignIndexStockEtf : Otc(subType = 160)
        object BondIndexStockEtf : Otc(subType = 206)
        object DomesticEtn : Otc(subType = 300)
        object ForeignEtn : Otc(subType = 301)
        object LeveragedAndInverseComponentsEtn : Otc(subType = 302)

        /**
         * Same pattern as Tse: each read builds a fresh list of nine members, and that list feeds
         * both valueOf below and the outer grouped map.
         */
        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<Otc>
                get() = listOf(
                    Stock,
                    Index,
                    Special,
                    ConvertibleGovernmentBonds,
                    DomesticAndForeignIndexStockEtf,
                    BondIndexStockEtf,
                    DomesticEtn,
                    ForeignEtn,
                    LeveragedAndInverseComponentsEtn
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): Otc? {
                // Returns null for codes that exist only in Tse, such as 158, because each group
                // searches only its own list.
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 4
    sealed class Future(
        override val type: Int = 4,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        object Stock : Future(subType = 83)
        object StockPriceIndex : Future(subType = 73)
        object Commodity : Future(subType = 67)
        object ExchangeRate : Future(subType = 69)

        /**
         * The order of this list (Commodity, ExchangeRate, StockPriceIndex, Stock) differs from
         * the declaration order. Lookups are unaffected because each code appears once, but
         * callers that iterate all see this order.
         */
        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<Future>
                get() = listOf(
                    Commodity,
                    ExchangeRate,
                    StockPriceIndex,
                    Stock
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): Future? {
                // valueOf(83) returns Stock. The same 83 passed to Option.valueOf returns
                // Option.Stock, a distinct singleton with type 5.
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 5
    sealed class Option(
        override val type: Int = 5,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * Option reuses the four Future subTypes under type 5, so a bare subType cannot tell a
         * future from an option.
         */
        object Stock : Option(subType = 83)
        object StockPriceIndex : Option(subType = 73)
        object Commodity : Option(subType = 67)
        object ExchangeRate : Option(subType = 69)

        /**
         * This order differs from both the declaration order and Future.all. Keep that in mind if
         * a caller shows this list directly.
         */
        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<Option>
                get() = listOf(
                    Stock,
                    ExchangeRate,
                    Commodity,
                    StockPriceIndex
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): Option? {
                // As in the other groups, null signals an unmatched subType. No default member is
                // substituted.
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 6
    sealed class Emerging(
        override val type: Int = 6,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * Emerging covers only subTypes 90 and 150, and both also appear in Tse and Otc.
         */
        object Stock : Emerging(subType = 90)
        object Index : Emerging(subType = 150)

        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<Emerging>
                get() = listOf(
                    Stock,
                    Index
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): Emerging? {
                // Any subType other than 90 or 150 returns null.
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 7
    sealed class FutureAfterMarket(
        override val type: Int = 7,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * FutureAfterMarket repeats three of the four Future codes under type 7. Code 83 has no
         * member here, so valueOf(83) returns null.
         */
        object ExchangeRate : FutureAfterMarket(subType = 69)
        object Commodity : FutureAfterMarket(subType = 67)
        object StockPriceIndex : FutureAfterMarket(subType = 73)

        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<FutureAfterMarket>
                get() = listOf(
                    ExchangeRate,
                    Commodity,
                    StockPriceIndex
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): FutureAfterMarket? {
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 8
    sealed class OptionAfterMarket(
        override val type: Int = 8,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * OptionAfterMarket likewise lacks 83, so only 67, 69 and 73 resolve under type 8.
         */
        object ExchangeRate : OptionAfterMarket(subType = 69)
        object Commodity : OptionAfterMarket(subType = 67)
        object StockPriceIndex : OptionAfterMarket(subType = 73)

        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<OptionAfterMarket>
                get() = listOf(
                    ExchangeRate,
                    Commodity,
                    StockPriceIndex
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): OptionAfterMarket? {
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 10
    sealed class IndexCompilation(
        override val type: Int = 10,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * IndexCompilation numbers its members 1 to 3. UsaStock and PocketOverTheCounter use the
         * same codes under other types.
         */
        object CmIndustry : IndexCompilation(subType = 1)
        object Concept : IndexCompilation(subType = 2)
        object EnterpriseGroup : IndexCompilation(subType = 3)

        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<IndexCompilation>
                get() = listOf(
                    CmIndustry,
                    Concept,
                    EnterpriseGroup
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): IndexCompilation? {
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 11
    sealed class TseInnovation(
        override val type: Int = 11,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * Single-member group: valueOf(91) returns Innovative, and every other code returns null.
         */
        object Innovative : TseInnovation(subType = 91)

        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<TseInnovation>
                get() = listOf(
                    Innovative
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): TseInnovation? {
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 12
    sealed class OtcStrategy(
        override val type: Int = 12,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * Single-member group: only 92 resolves to Strategy.
         */
        object Strategy : OtcStrategy(subType = 92)

        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<OtcStrategy>
                get() = listOf(
                    Strategy
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): OtcStrategy? {
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 21
    sealed class TseWarrant(
        override val type: Int = 21,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * Call and Put are split by subType. The TSE and OTC warrant groups use different codes
         * (161/162 against 163/164) as well as different types.
         */
        object Call : TseWarrant(subType = 161)
        object Put : TseWarrant(subType = 162)

        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<TseWarrant>
                get() = listOf(
                    Call,
                    Put
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): TseWarrant? {
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 31
    sealed class OtcWarrant(
        override val type: Int = 31,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        object Call : OtcWarrant(subType = 163)
        object Put : OtcWarrant(subType = 164)

        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<OtcWarrant>
                get() = listOf(
                    Call,
                    Put
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): OtcWarrant? {
                return all.firstOrNull { it.subType == subType }
            }
        }
    }


    // 40
    sealed class UsaStock(
        override val type: Int = 40,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * The objects are declared out of numeric order, but together they use every subType from
         * 1 to 14 exactly once. Any code in that range resolves, and any code outside it returns
         * null.
         */
        object CommonStock : UsaStock(subType = 1)
        object AmericanDepositaryReceipt : UsaStock(subType = 2)
        object SpecialShares : UsaStock(subType = 4)
        object OrdinarySharesWithWarrants : UsaStock(subType = 7)
        object ClosedEndFund : UsaStock(subType = 8)
        object NewYorkRegisteredShares : UsaStock(subType = 10)
        object Etf : UsaStock(subType = 14)
        object EquityWarrants : UsaStock(subType = 3)
        object RealEstateInvestmentTrust : UsaStock(subType = 5)
        object OwnersLimitedPartnershipShares : UsaStock(subType = 6)
        object StockOption : UsaStock(subType = 9)
        object TrackingStock : UsaStock(subType = 11)
        object LimitedPartnershipShares : UsaStock(subType = 12)
        object RoyaltyTrust : UsaStock(subType = 13)

        /**
         * This list is in neither declaration order nor numeric order. It is the order callers
         * receive when they iterate UsaStock.all.
         */
        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<UsaStock>
                get() = listOf(
                    CommonStock,
                    AmericanDepositaryReceipt,
                    OrdinarySharesWithWarrants,
                    EquityWarrants,
                    SpecialShares,
                    RealEstateInvestmentTrust,
                    OwnersLimitedPartnershipShares,
                    ClosedEndFund,
                    StockOption,
                    NewYorkRegisteredShares,
                    TrackingStock,
                    LimitedPartnershipShares,
                    RoyaltyTrust,
                    Etf
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): UsaStock? {
                return all.firstOrNull { it.subType == subType }
            }
        }
    }


    // 42
    sealed class PocketSelfEdit(
        override val type: Int = 42,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * PocketSelfEdit has type 42 and is appended to the outer list last, after
         * PocketOverTheCounter with type 41.
         */
        object CommonStock : PocketSelfEdit(subType = 1)

        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<PocketSelfEdit>
                get() = listOf(
                    CommonStock
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): PocketSelfEdit? {
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    // 41
    sealed class PocketOverTheCounter(
        override val type: Int = 41,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * NoDefinition holds subType 0, so 0 is a real code in this group: valueOf(0) returns
         * NoDefinition rather than null.
         */
        object NoDefinition : PocketOverTheCounter(subType = 0)
        object Etn : PocketOverTheCounter(subType = 1)
        object REITs : PocketOverTheCounter(subType = 2)
        object DepositoryReceipt : PocketOverTheCounter(subType = 3)
        object LimitedPartnership : PocketOverTheCounter(subType = 4)
        object Long2ETN : PocketOverTheCounter(subType = 5)
        object Long3ETN : PocketOverTheCounter(subType = 6)
        object StockOption : PocketOverTheCounter(subType = 7)
        object ClosedEndFund : PocketOverTheCounter(subType = 8)
        object SpecialShares : PocketOverTheCounter(subType = 9)
        object SpecialSharesETD : PocketOverTheCounter(subType = 10)
        object UnitTrust : PocketOverTheCounter(subType = 11)
        object CommonStock : PocketOverTheCounter(subType = 12)
        object OpenEndFund : PocketOverTheCounter(subType = 13)
        object MiningRightsTrust : PocketOverTheCounter(subType = 14)
        object Warrant : PocketOverTheCounter(subType = 15)
        object Short1ETN : PocketOverTheCounter(subType = 16)
        object Short3ETN : PocketOverTheCounter(subType = 17)
        object NewYorkRegisteredShares : PocketOverTheCounter(subType = 18)

        /**
         * All nineteen members are listed in subType order 0 to 18, so each position in this list
         * equals its subType. valueOf still matches by value, not by position.
         */
        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<PocketOverTheCounter>
                get() = listOf(
                    NoDefinition,
                    Etn,
                    REITs,
                    DepositoryReceipt,
                    LimitedPartnership,
                    Long2ETN,
                    Long3ETN,
                    StockOption,
                    ClosedEndFund,
                    SpecialShares,
                    SpecialSharesETD,
                    UnitTrust,
                    CommonStock,
                    OpenEndFund,
                    MiningRightsTrust,
                    Warrant,
                    Short1ETN,
                    Short3ETN,
                    NewYorkRegisteredShares
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): PocketOverTheCounter? {
                return all.firstOrNull { it.subType == subType }
            }
        }
    }

    /**
     * 查詢全部列表
     */
    companion object {
        /**
         * Because this is a getter, each read builds a 94-element list from the sixteen group
         * lists and regroups it. That includes every call to the outer valueOf. groupBy keeps
         * first-seen key order and member order, so the map iterates types 2, 3, 4, 5, 7, 8, 10,
         * 11, 12, 21, 31, 6, 40, 70, 41, 42. Each type code belongs to one group only, so each map
         * value equals that group's own all list.
         */
        val all: Map<Int, List<MarketTypeV2>>
            get() = mutableListOf<MarketTypeV2>()
                .apply {
                    // Each apply returns the same mutable list, so the chain appends the groups in
                    // sequence. A group left out of this chain cannot be found by the outer
                    // valueOf, even if its own valueOf works.
                    addAll(Tse.all)
                }.apply {
                    addAll(Otc.all)
                }.apply {
                    addAll(Future.all)
                }.apply {
                    addAll(Option.all)
                }.apply {
                    addAll(FutureAfterMarket.all)
                }.apply {
                    addAll(OptionAfterMarket.all)
                }.apply {
                    addAll(IndexCompilation.all)
                }.apply {
                    addAll(TseInnovation.all)
                }.apply {
                    addAll(OtcStrategy.all)
                }.apply {
                    addAll(TseWarrant.all)
                }.apply {
                    addAll(OtcWarrant.all)
                }.apply {
                    // Emerging (type 6) is appended after the warrant groups, which is why its key
                    // comes after 31 in the map's iteration order.
                    addAll(Emerging.all)
                }.apply {
                    addAll(UsaStock.all)
                }.apply {
                    // InternationalIndex is declared after this companion, which Kotlin allows.
                    // Its key 70 enters the map before 41 and 42.
                    addAll(InternationalIndex.all)
                }.apply {
                    addAll(PocketOverTheCounter.all)
                }.apply {
                    addAll(PocketSelfEdit.all)
                }.groupBy {
                    // Keying by type keeps apart members that share a subType. For example, 158 is
                    // Tse.DepositoryReceipt under key 2 and InternationalIndex.Taiwan under key
                    // 70.
                    it.type
                }

        /**
         * 透過type及subType查詢
         */
        fun valueOf(
            type: Int,
            subType: Int,
        ): MarketTypeV2? {
            // The lookup has two steps. A type that no group uses, such as 9, makes the safe call
            // return null, and a known type with an unknown subType also yields null. valueOf(2,
            // 90) returns Tse.Stock, while valueOf(3, 90) returns Otc.Stock.
            return all[type]?.firstOrNull {
                it.subType == subType
            }
        }
    }

    /**
     * 70
     */
    sealed class InternationalIndex(
        override val type: Int = 70,
        override val subType: Int,
    ) : MarketTypeV2(type, subType) {
        /**
         * The type default here is 70. The subTypes range from 156 to 840 with no fixed step, so
         * only exact matches resolve.
         */
        object UnitedState : InternationalIndex(subType = 840)
        object France : InternationalIndex(subType = 250)
        object UnitedKingdom : InternationalIndex(subType = 826)
        object Germany : InternationalIndex(subType = 276)
        object HongKong : InternationalIndex(subType = 344)
        object SouthKorea : InternationalIndex(subType = 410)
        object Japan : InternationalIndex(subType = 392)
        object Russia : InternationalIndex(subType = 643)
        object China : InternationalIndex(subType = 156)
        object Taiwan : InternationalIndex(subType = 158)

        /**
         * The members are listed in the same order as they are declared, starting with
         * UnitedState.
         */
        companion object {
            /**
             * 查詢全部列表
             */
            val all: List<InternationalIndex>
                get() = listOf(
                    UnitedState, France, UnitedKingdom, Germany, HongKong, SouthKorea, Japan, Russia, China, Taiwan
                )

            /**
             * 透過subType查詢
             */
            fun valueOf(subType: Int): InternationalIndex? {
                // Returns null for any code other than the ten listed above.
                return all.firstOrNull { it.subType == subType }
            }
        }
    }
}
