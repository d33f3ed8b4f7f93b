/*
 * Holds a reference to the wishcount node of the default Firebase Realtime Database, fetched when
 * the object is built.
 */
package com.privovio.godofwealth.model.repository;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class WishCountReference {
  public final DatabaseReference wishCountRef = FirebaseDatabase.getInstance().getReference("wishcount");
}
