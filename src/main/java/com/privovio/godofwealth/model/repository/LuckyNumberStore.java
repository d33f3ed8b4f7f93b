/*
 * Pairs an insertion-ordered map, filled by LuckyNumberListener, with a reference to the
 * luckynumber node of the default Realtime Database.
 */
package com.privovio.godofwealth.model.repository;

import java.util.LinkedHashMap;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class LuckyNumberStore {
  public final LinkedHashMap numbers = new LinkedHashMap();
  public final DatabaseReference luckyNumberRef = FirebaseDatabase.getInstance().getReference("luckynumber");
}
