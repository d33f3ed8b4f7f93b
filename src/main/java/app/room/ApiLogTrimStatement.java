package app.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ApiLogTrimStatement extends SharedSQLiteStatement {
   // Removes the given number of oldest rows from api_log.
   @Override
   public final String createQuery() {
      return "DELETE FROM api_log WHERE id in (SELECT id FROM api_log ORDER BY id LIMIT ?)";
   }

   protected ApiLogTrimStatement(RoomDatabase database) {
      super(database);
   }

}
