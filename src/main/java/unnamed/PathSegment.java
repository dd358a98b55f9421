/*
 * Value type for a four-float path command whose kind is a byte code, as toString labels them: 0
 * is QuadTo, 1 ReflectiveCurveTo, 2 RelativeQuadTo, and any other value RelativeReflectiveCurveTo.
 * equals, hashCode and toString each branch on that code. Each of them compares, hashes or prints
 * the four coordinates in the order x1, y1, x2, y2.
 */
package unnamed;

public final class PathSegment extends SlotBase {
   /**
    * type and kind always hold the same value, because both constructors set them together.
    */
   public final byte type;
   /** The type under the name the path builder reads it by. */
   public final byte kind;
   public final float x1;
   public final float x2;
   public final float y1;
   public final float y2;

   /**
    * Arguments come in the order x1, x2, y1, y2, unlike the x1, y1, x2, y2 order used elsewhere;
    * for example new PathSegment(1, 3, 2, 4, (byte) 0) has x1=1, y1=2, x2=3, y2=4.
    */
   public PathSegment(float x1, float x2, float y1, float y2, byte type) {
      super(1);
      this.type = type;
      this.kind = type;
      this.x1 = x1;
      this.x2 = x2;
      this.y1 = y1;
      this.y2 = y2;
   }

   /**
    * Sets the same fields as the other constructor but passes 2 rather than 1 to SlotBase; the
    * boolean is not stored.
    */
   public PathSegment(float x1, float x2, float y1, float y2, byte type, boolean variant) {
      super(2);
      this.type = type;
      this.kind = type;
      this.x1 = x1;
      this.x2 = x2;
      this.y1 = y1;
      this.y2 = y2;
   }

   /**
    * An identical reference returns true at once. Otherwise the other object must be a PathSegment
    * with the matching type code, and all four coordinates must compare equal.
    */
   public boolean equals(Object other) {
      float y2 = this.y2;
      float x2 = this.x2;
      float y1 = this.y1;
      float x1 = this.x1;
      byte type = this.type;
      boolean notEqual = false;
      boolean equal = true;
      // The nesting checks type 0 in the outermost else, then 1, then 2, and every other value
      // reaches the innermost branch.
      if (type != 0) {
         if (type != 1) {
            if (type != 2) {
               if (this != other) {
                  boolean sameType;
                  if (other instanceof PathSegment) {
                     // Any type outside 0, 1 and 2 lands here, and this branch accepts only
                     // another segment whose type is 3.
                     sameType = IntEquality.equalsInt(((PathSegment)other).type, 3);
                  } else {
                     sameType = false;
                  }

                  if (!sameType) {
                     return notEqual;
                  }

                  // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so
                  // segments holding NaN coordinates still match while otherwise equal segments
                  // holding 0.0 and -0.0 do not.
                  if (Float.compare(x1, ((PathSegment)other).x1) != 0) {
                     return false;
                  }

                  if (Float.compare(y1, ((PathSegment)other).y1) != 0) {
                     return false;
                  }

                  if (Float.compare(x2, ((PathSegment)other).x2) != 0) {
                     return false;
                  }

                  if (Float.compare(y2, ((PathSegment)other).y2) != 0) {
                     return false;
                  }
               }
            } else if (this != other) {
               boolean sameType;
               if (other instanceof PathSegment) {
                  // For type 2, the other segment must also be type 2.
                  sameType = IntEquality.equalsInt(((PathSegment)other).type, 2);
               } else {
                  sameType = false;
               }

               if (!sameType) {
                  return notEqual;
               }

               if (Float.compare(x1, ((PathSegment)other).x1) != 0) {
                  return false;
               }

               if (Float.compare(y1, ((PathSegment)other).y1) != 0) {
                  return false;
               }

               if (Float.compare(x2, ((PathSegment)other).x2) != 0) {
                  return false;
               }

               if (Float.compare(y2, ((PathSegment)other).y2) != 0) {
                  return false;
               }
            }
         } else if (this != other) {
            boolean sameType;
            if (other instanceof PathSegment) {
               // For type 1, the other segment must also be type 1.
               sameType = IntEquality.equalsInt(((PathSegment)other).type, 1);
            } else {
               sameType = false;
            }

            if (!sameType) {
               return notEqual;
            }

            if (Float.compare(x1, ((PathSegment)other).x1) != 0) {
               return false;
            }

            if (Float.compare(y1, ((PathSegment)other).y1) != 0) {
               return false;
            }

            if (Float.compare(x2, ((PathSegment)other).x2) != 0) {
               return false;
            }

            if (Float.compare(y2, ((PathSegment)other).y2) != 0) {
               return false;
            }
         }
      } else if (this != other) {
         boolean sameType;
         if (other instanceof PathSegment) {
            // For type 0, the other segment must also be type 0.
            sameType = IntEquality.equalsInt(((PathSegment)other).type, 0);
         } else {
            sameType = false;
         }

         if (!sameType) {
            return notEqual;
         }

         if (Float.compare(x1, ((PathSegment)other).x1) != 0) {
            return false;
         }

         if (Float.compare(y1, ((PathSegment)other).y1) != 0) {
            return false;
         }

         if (Float.compare(x2, ((PathSegment)other).x2) != 0) {
            return false;
         }

         if (Float.compare(y2, ((PathSegment)other).y2) != 0) {
            return false;
         }
      }

      return equal;
   }

   /**
    * All four branches compute the same value from x1, y1, x2 and y2 with multiplier 31, so the
    * type code does not affect the hash. Float.hashCode agrees with Float.compare, so segments
    * that equals accepts get the same hash.
    */
   public int hashCode() {
      byte type = this.type;
      int partial;
      int lastHash;
      if (type != 0) {
         if (type != 1) {
            float x1 = this.x1;
            if (type != 2) {
               int seed = Float.hashCode(x1) * 31;
               int withY1 = Helpers.hashFloat(this.y1, seed, 31);
               partial = Helpers.hashFloat(this.x2, withY1, 31);
               lastHash = Float.hashCode(this.y2);
            } else {
               int seed = Float.hashCode(x1) * 31;
               int withY1 = Helpers.hashFloat(this.y1, seed, 31);
               partial = Helpers.hashFloat(this.x2, withY1, 31);
               lastHash = Float.hashCode(this.y2);
            }
         } else {
            int seed = Float.hashCode(this.x1) * 31;
            int withY1 = Helpers.hashFloat(this.y1, seed, 31);
            partial = Helpers.hashFloat(this.x2, withY1, 31);
            lastHash = Float.hashCode(this.y2);
         }
      } else {
         int seed = Float.hashCode(this.x1) * 31;
         int withY1 = Helpers.hashFloat(this.y1, seed, 31);
         partial = Helpers.hashFloat(this.x2, withY1, 31);
         lastHash = Float.hashCode(this.y2);
      }

      // The hash of y2 is added last, with no further multiplier.
      return lastHash + partial;
   }

   /**
    * Each branch prints its command name and then the four values in the order x1, y1, x2, y2.
    */
   public String toString() {
      float x1 = this.x1;
      float y2 = this.y2;
      float x2 = this.x2;
      float y1 = this.y1;
      byte type = this.type;
      StringBuilder builder;
      if (type != 0) {
         if (type != 1) {
            if (type != 2) {
               // Relative forms label their values dx1, dy1, dx2 and dy2, while absolute forms use
               // x1, y1, x2 and y2.
               builder = Helpers.buildFloatString("RelativeReflectiveCurveTo(dx1=", x1, ", dy1=", y1, ", dx2=");
               builder.append(x2);
               builder.append(", dy2=");
               builder.append(y2);
               builder.append(")");
               return builder.toString();
            } else {
               builder = Helpers.buildFloatString("RelativeQuadTo(dx1=", x1, ", dy1=", y1, ", dx2=");
               builder.append(x2);
               builder.append(", dy2=");
               builder.append(y2);
               builder.append(")");
               return builder.toString();
            }
         } else {
            builder = Helpers.buildFloatString("ReflectiveCurveTo(x1=", x1, ", y1=", y1, ", x2=");
            builder.append(x2);
            builder.append(", y2=");
            builder.append(y2);
            builder.append(")");
            return builder.toString();
         }
      } else {
         builder = Helpers.buildFloatString("QuadTo(x1=", x1, ", y1=", y1, ", x2=");
         builder.append(x2);
         builder.append(", y2=");
         builder.append(y2);
         builder.append(")");
         return builder.toString();
      }
   }
}
