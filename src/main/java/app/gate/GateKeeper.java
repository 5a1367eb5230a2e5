/*
 * Immutable name-and-flag pair with value equality: two instances are equal when their names
 * match, compared through a null-tolerant check, and their flags match.
 */
package app.gate;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
   public final String name;
   public final boolean value;

   public GateKeeper(String name, boolean value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof GateKeeper)) {
         return false;
      }
      GateKeeper gateKeeper = (GateKeeper) obj;
      if (!Intrinsics.areEqual(this.name, gateKeeper.name)) {
         return false;
      }
      return this.value == gateKeeper.value;
   }

   @Override
   public final int hashCode() {
      // The name's hash times 31, plus 1 for true or 0 for false; e.g. name "a" (hash 97) with
      // true gives 3008. A null name throws here.
      return (this.name.hashCode() * 31) + (this.value ? 1 : 0);
   }

   @Override
   public final String toString() {
      return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
   }
}
