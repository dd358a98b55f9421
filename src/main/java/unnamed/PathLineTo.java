/*
 * Path command holding one float coordinate whose meaning is picked by the kind byte: an absolute
 * or relative horizontal or vertical line target. The kind drives equals and toString, while
 * hashCode uses only the coordinate, so equal objects always share a hash.
 */
package unnamed;

public final class PathLineTo extends SlotBase {
   /**
    * Kind 0 is horizontal, 1 relative horizontal, 2 relative vertical and any other value
    * vertical, as toString labels them.
    */
   public final byte kind;
   public final float coordinate;
   /** The coordinate under the name the path builder reads it by. */
   public final float value;

   public PathLineTo(float coordinate, byte kind) {
      super(3);
      this.kind = kind;
      this.coordinate = coordinate;
      this.value = coordinate;
   }

   @Override
   public final boolean equals(Object other) {
      float coordinate = this.coordinate;
      byte kind = this.kind;
      byte otherKind;
      boolean matches;
      PathLineTo that;
      // Each kind branch runs the same test: identity returns true at once, otherwise the other
      // object must be a PathLineTo with a matching kind and a coordinate that compares equal.
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (this == other) {
                  return true;
               }

               // In this fallback branch the other object's kind must be exactly 3, whatever kind
               // this object holds.
               if (other instanceof PathLineTo) {
                  matches = IntEquality.equalsInt(((PathLineTo)other).kind, 3);
               } else {
                  matches = false;
               }

               if (!matches) {
                  return false;
               }

               that = (PathLineTo)other;
               // Float.compare rather than == is used here and in the other branches, so NaN
               // matches NaN while coordinates 0.0f and -0.0f compare unequal and equals returns
               // false.
               if (Float.compare(coordinate, that.coordinate) != 0) {
                  return false;
               }
            } else if (this != other) {
               if (other instanceof PathLineTo) {
                  otherKind = ((PathLineTo)other).kind;
                  matches = true;
               } else {
                  // A non-PathLineTo gets a placeholder kind of 0, but matches stays false, so the
                  // kind test is skipped and equals returns false.
                  otherKind = 0;
                  matches = false;
               }

               if (matches) {
                  matches = IntEquality.equalsInt(otherKind, 2);
               }

               if (!matches) {
                  return false;
               }

               that = (PathLineTo)other;
               if (Float.compare(coordinate, that.coordinate) != 0) {
                  return false;
               }
            }
         } else if (this != other) {
            if (other instanceof PathLineTo) {
               otherKind = ((PathLineTo)other).kind;
               matches = true;
            } else {
               otherKind = 0;
               matches = false;
            }

            if (matches) {
               matches = IntEquality.equalsInt(otherKind, 1);
            }

            if (!matches) {
               return false;
            }

            that = (PathLineTo)other;
            if (Float.compare(coordinate, that.coordinate) != 0) {
               return false;
            }
         }
      } else if (this != other) {
         if (other instanceof PathLineTo) {
            otherKind = ((PathLineTo)other).kind;
            matches = true;
         } else {
            otherKind = 0;
            matches = false;
         }

         if (matches) {
            matches = IntEquality.equalsInt(otherKind, 0);
         }

         if (!matches) {
            return false;
         }

         that = (PathLineTo)other;
         if (Float.compare(coordinate, that.coordinate) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Every branch hashes only the coordinate, so kind 0 and kind 1 objects at 2.0f share a hash
      // while equals tells them apart; Float.hashCode also separates 0.0f from -0.0f, in step with
      // Float.compare.
      byte kind = this.kind;
      int hash;
      if (kind != 0) {
         if (kind != 1) {
            float coordinate = this.coordinate;
            if (kind != 2) {
               hash = Float.hashCode(coordinate);
            } else {
               hash = Float.hashCode(coordinate);
            }
         } else {
            hash = Float.hashCode(this.coordinate);
         }
      } else {
         hash = Float.hashCode(this.coordinate);
      }

      return hash;
   }

   @Override
   public final String toString() {
      float coordinate = this.coordinate;
      byte kind = this.kind;
      String text;
      // For example kind 1 with coordinate 2.5f prints RelativeHorizontalTo(dx=2.5), and any kind
      // above 2 prints the VerticalTo form.
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               text = "VerticalTo(y=" + coordinate + ")";
            } else {
               text = "RelativeVerticalTo(dy=" + coordinate + ")";
            }
         } else {
            text = "RelativeHorizontalTo(dx=" + coordinate + ")";
         }
      } else {
         text = "HorizontalTo(x=" + coordinate + ")";
      }

      return text;
   }
}
