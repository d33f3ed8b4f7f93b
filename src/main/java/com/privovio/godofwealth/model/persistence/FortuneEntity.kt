/*
 * Row and JSON shape for one daily fortune: Room and Gson both use the snake_case names given per
 * field, and Parcelize lets a record be written to a Parcel.
 */
package com.privovio.godofwealth.model.persistence

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * createdAt has no name annotations, so its column and its JSON key both stay createdAt; time is
 * the primary key, so two records with the same time string refer to one row.
 */
@Parcelize
@Entity(tableName = "FortuneEntity")
data class FortuneEntity(
    val createdAt: String,
    @ColumnInfo(name = "money_star")
    @SerializedName("money_star")
    val moneyStar: Int,
    @ColumnInfo(name = "love_txt")
    @SerializedName("love_txt")
    val loveTxt: String,
    @ColumnInfo(name = "lucky_num")
    @SerializedName("lucky_num")
    val luckyNum: String,
    @ColumnInfo(name = "money_txt")
    @SerializedName("money_txt")
    val moneyTxt: String,
    @ColumnInfo(name = "summary_star")
    @SerializedName("summary_star")
    val summaryStar: Int,
    @ColumnInfo(name = "love_star")
    @SerializedName("love_star")
    val loveStar: Int,
    @ColumnInfo(name = "lucky_time")
    @SerializedName("lucky_time")
    val luckyTime: String,
    @ColumnInfo(name = "lucky_color")
    @SerializedName("lucky_color")
    val luckyColor: String,
    @ColumnInfo(name = "work_txt")
    @SerializedName("work_txt")
    val workTxt: String,
    @ColumnInfo(name = "lucky_direction")
    @SerializedName("lucky_direction")
    val luckyDirection: String,
    @PrimaryKey
    @ColumnInfo(name = "time")
    @SerializedName("time")
    val time: String,
    @ColumnInfo(name = "grxz")
    @SerializedName("grxz")
    val grxz: String,
    @ColumnInfo(name = "general_txt")
    @SerializedName("general_txt")
    val generalTxt: String,
    @ColumnInfo(name = "work_star")
    @SerializedName("work_star")
    val workStar: Int,
    @ColumnInfo(name = "day_notice")
    @SerializedName("day_notice")
    val dayNotice: String,
) : Parcelable {
    // No-argument constructor that fills every string with empty text and every star count with
    // zero, in declaration order.
    constructor() : this("", 0, "", "", "", 0, 0, "", "", "", "", "", "", "", 0, "")
}
