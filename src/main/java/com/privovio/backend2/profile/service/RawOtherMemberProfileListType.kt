package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.queryotherprofile.RawOtherMemberProfile
import reflection.TypeHolder

/**
 * 取得多個會員的 Profile (其他會員的 Profile)
 *
 */
internal class RawOtherMemberProfileListType : TypeHolder<List<RawOtherMemberProfile>>()
