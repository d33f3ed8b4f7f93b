/*
 * Room insertion adapter that serves four tables from one class, selected by an integer type code
 * fixed at construction: 0 for api_log rows, 1 for almanac, 2 for FortuneEntity and any other
 * value for login_information. Room compiles the SQL from createQuery once, then calls bind for
 * each item to fill its placeholders before executing the insert. Both methods switch on the same
 * code, so the column list in each query and the 1-based positions bound for it must stay in the
 * same order and count: 3, 6, 16 and 4 parameters.
 */
package app.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import apilog.ApiLogRaw;
import com.privovio.godofwealth.model.Almanac;
import com.privovio.godofwealth.model.persistence.FortuneEntity;
import com.privovio.loginlibrary.module.cache.LoginInfoEntity;

public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
   /**
    * Chooses both the SQL and the binding layout; only 0, 1 and 2 are distinguished, and every
    * other value means login_information.
    */
   public final int entityType;
   public final Object entity;

   public MultiEntityInsertAdapter(Object entity, RoomDatabase database, int entityType) {
      super(database);
      this.entityType = entityType;
      this.entity = entity;
   }

   /**
    * The item must be the class matching entityType, otherwise the cast in its branch throws
    * ClassCastException; each nullable field is tested first so a null becomes SQL NULL.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      switch (entityType){
         case 0:
            ApiLogRaw entity = (ApiLogRaw)item;
            // id is a boxed number, so passing null to bindLong would fail on unboxing; a NULL is
            // bound instead.
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.id);
            }
            if (entity.content == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.content);
            }
            // time is bound unconditionally as a long, with no null branch.
            statement.bindLong(3, entity.time);
            break;
         case 1:
            // Six text columns in the order of the almanac query, from solar_date at 1 to
            // bad_for_zodiac_with_age at 6, each null-checked.
            Almanac entity1 = (Almanac) item;
            if (entity1.solarDate == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity1.solarDate);
            }

            if (entity1.lunarDateInChinese == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity1.lunarDateInChinese);
            }

            if (entity1.ganZhi == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity1.ganZhi);
            }

            if (entity1.appropriateOfEvents == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity1.appropriateOfEvents);
            }

            if (entity1.avoidOfEvents == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity1.avoidOfEvents);
            }

            if (entity1.badForZodiacWithAge == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity1.badForZodiacWithAge);
            }
            break;
         case 2:
            // Sixteen parameters; the star values at positions 2, 6, 7 and 15 are bound directly
            // as longs, and every other position is a null-checked string.
            FortuneEntity entity2 = (FortuneEntity) item;

            if (entity2.getCreatedAt() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity2.getCreatedAt());
            }

            statement.bindLong(2, entity2.getMoneyStar());

            if (entity2.getLoveTxt() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity2.getLoveTxt());
            }

            if (entity2.getLuckyNum() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity2.getLuckyNum());
            }

            if (entity2.getMoneyTxt() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity2.getMoneyTxt());
            }

            // Positions 6 and 7 follow the query's order, summary_star then love_star; swapping
            // them would silently store each value in the other column.
            statement.bindLong(6, entity2.getSummaryStar());
            statement.bindLong(7, entity2.getLoveStar());

            if (entity2.getLuckyTime() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity2.getLuckyTime());
            }

            if (entity2.getLuckyColor() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity2.getLuckyColor());
            }

            if (entity2.getWorkTxt() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity2.getWorkTxt());
            }

            if (entity2.getLuckyDirection() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity2.getLuckyDirection());
            }

            if (entity2.getTime() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity2.getTime());
            }

            if (entity2.getGrxz() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity2.getGrxz());
            }

            if (entity2.getGeneralTxt() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity2.getGeneralTxt());
            }

            statement.bindLong(15, entity2.getWorkStar());

            if (entity2.getDayNotice() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity2.getDayNotice());
            }
            break;
         default:
            // Reached for every entityType besides 0, 1 and 2, so any other code writes here and
            // expects a LoginInfoEntity.
            LoginInfoEntity entity3 = (LoginInfoEntity) item;
            // Same boxed-id handling as the api_log branch.
            if (entity3.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity3.id);
            }

            if (entity3.account == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity3.account);
            }

            if (entity3.password == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity3.password);
            }

            // timeStamp is bound directly as a long.
            statement.bindLong(4, entity3.timeStamp);
            break;
      }
   }

   /**
    * INSERT OR REPLACE deletes any existing row that conflicts on a unique or primary key and
    * writes the new one, instead of failing.
    */
   @Override
   public final String createQuery() {
      switch (entityType){
         case 0:
            return "INSERT OR REPLACE INTO `api_log` (`id`,`content`,`time`) VALUES (?,?,?)";
         case 1:
            return "INSERT OR REPLACE INTO `almanac` (`solar_date`,`lunar_date_in_chinese`,`gan_zhi`,`appropriate_of_events`,`avoid_of_events`,`bad_for_zodiac_with_age`) VALUES (?,?,?,?,?,?)";
         case 2:
            // Sixteen placeholders, matching the sixteen positions bound in the FortuneEntity
            // branch.
            return "INSERT OR REPLACE INTO `FortuneEntity` (`created_at`,`money_star`,`love_txt`,`lucky_num`,`money_txt`,`summary_star`,`love_star`,`lucky_time`,`lucky_color`,`work_txt`,`lucky_direction`,`time`,`grxz`,`general_txt`,`work_star`,`day_notice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         default:
            return "INSERT OR REPLACE INTO `login_information` (`id`,`account`,`password`,`time_stamp`) VALUES (?,?,?,?)";
      }
   }

}
