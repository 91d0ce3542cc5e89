/*
 * Three syntax kinds, declared in the order PROTO2, PROTO3, EDITIONS, which sets their ordinals.
 */
package unnamed;

public enum SyntaxVersion {
   PROTO2,
   PROTO3,
   EDITIONS
}
