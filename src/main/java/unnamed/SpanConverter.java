/*
 * Saves one styled-text range as a five-element list of kind, saved item, start, end and tag. The
 * kind comes from the item's runtime class. Each kind except String is saved through its own
 * ItemSavers saver within the given scope, while a String item stores its raw value. Items of any
 * other type, including null, go to TypeChecks.failUnsupported, and null is returned.
 */
package unnamed;

public final class SpanConverter implements BinaryFunction {
   @Override
   public final Object apply(Object scopeArg, Object rangeArg) {
      SaveScope scope = (SaveScope)scopeArg;
      StyledText.Range range = (StyledText.Range)rangeArg;
      Object item = range.item;
      AnnotationKind kind;
      // The instanceof chain fixes the kind, and the switch below uses it to pick the matching
      // cast and saver.
      if (item instanceof ParagraphItem) {
         kind = AnnotationKind.Paragraph;
      } else if (item instanceof SpanItem) {
         kind = AnnotationKind.Span;
      } else if (item instanceof VerbatimTtsItem) {
         kind = AnnotationKind.VerbatimTts;
      } else if (item instanceof UrlItem) {
         kind = AnnotationKind.Url;
      } else if (item instanceof LinkItem.Link) {
         kind = AnnotationKind.Link;
      } else if (item instanceof LinkItem.Clickable) {
         kind = AnnotationKind.Clickable;
      } else {
         // A null item fails every instanceof test and ends up here.
         if (!(item instanceof StringItem)) {
            TypeChecks.failUnsupported();
            return null;
         }

         kind = AnnotationKind.String;
      }

      Object saved;
      switch (kind) {
      case Paragraph:
         item.getClass();
         saved = ItemSavers.save((ParagraphItem)item, ItemSavers.paragraphSaver, scope);
         break;
      case Span:
         item.getClass();
         saved = ItemSavers.save((SpanItem)item, ItemSavers.spanSaver, scope);
         break;
      case VerbatimTts:
         item.getClass();
         saved = ItemSavers.save((VerbatimTtsItem)item, ItemSavers.verbatimTtsSaver, scope);
         break;
      case Url:
         item.getClass();
         saved = ItemSavers.save((UrlItem)item, ItemSavers.urlSaver, scope);
         break;
      case Link:
         item.getClass();
         saved = ItemSavers.save((LinkItem.Link)item, ItemSavers.linkSaver, scope);
         break;
      case Clickable:
         item.getClass();
         saved = ItemSavers.save((LinkItem.Clickable)item, ItemSavers.clickableSaver, scope);
         break;
      case String:
         item.getClass();
         // A plain string is stored directly and needs no saver.
         saved = ((StringItem)item).value;
         break;
      default:
         Assertions.unreachable();
         return null;
      }

      // For example, a Url item spanning 3 to 9 gives a list of Url, the saved url, 3, 9 and the
      // range's tag.
      return CollectionUtils.listOf(kind, saved, range.start, range.end, range.tag);
   }
}
