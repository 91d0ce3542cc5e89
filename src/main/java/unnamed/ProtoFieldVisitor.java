/*
 * throwIllegalArgument appends the value to the prefix and throws the result as an
 * IllegalArgumentException; visit hands the field to the writer and ignores the flag.
 */
package unnamed;

public final class ProtoFieldVisitor implements SchemaField.Visitor {

  public static void throwIllegalArgument(int value, String prefix) {
    StringBuilder builder = new StringBuilder(prefix);
    String message = builder.append(value).toString();
    throw new IllegalArgumentException(message);
  }

  @Override
  public void visit(SchemaField.Writer writer, SchemaField field, boolean flag) {
    writer.write(field);
  }
}
