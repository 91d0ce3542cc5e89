/*
 * Draws one page of a story pager in Compose. For the page index it fetches the story from
 * stories, turns the story's items into image strings, and builds item-click, link-click,
 * next-page and previous-page callbacks. It passes these with the story texts to PropertyGallery.
 * Each callback object is rebuilt only when an aVar.J or aVar.w check on its inputs returns true
 * or aVar.v yields the empty sentinel; otherwise the object from aVar.v is reused.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import be.zenrinia.component.agencystory.AgencyStory;
import be.zenrinia.component.agencystory.AgencyStoryItem;

import java.util.ArrayList;

public final class AgencyStoryPage implements op6 {
    public final Transformer2 onAction;
    public final uo6 onLayout;
    public final yja pagerState;
    /**
     * Holds a Boolean read through getValue. True makes the gallery open at the story's last item
     * instead of the first. It is also handed to both paging callbacks.
     */
    public final GraphicsLayerConfig scrollEnabled;
    /**
     * Used only for stories that carry a link, to build the link-click callback.
     */
    public final kp6 selector;
    public final ComposerState stories;

    public AgencyStoryPage(ComposerState stories, Transformer2 onAction, uo6 onLayout, yja pagerState, GraphicsLayerConfig scrollEnabled, kp6 selector) {
        this.stories = stories;
        this.onAction = onAction;
        this.onLayout = onLayout;
        this.pagerState = pagerState;
        this.scrollEnabled = scrollEnabled;
        this.selector = selector;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Integer) obj2).intValue();
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        itemScope.getClass();
        // When neither bit of mask 48 is set, this ORs in 32 if aVar.d(intValue) returns true and
        // 16 otherwise; the indexChanged test below checks for 32.
        if ((intValue2 & 48) == 0) {
            intValue2 |= aVar.d(intValue) ? 32 : 16;
        }
        // If aVar.q returns false, the whole body is skipped and aVar.C is called instead.
        if (aVar.q(intValue2 & 1, (intValue2 & 145) != 144)) {
            ComposerState composerState = this.stories;
            AgencyStory agencyStory = (AgencyStory) CollectionJoiner.getOrNullAt(intValue, composerState);
            // No story at this index, so nothing is drawn.
            if (agencyStory == null) {
                return htg.a;
            }
            ComposerState<AgencyStoryItem> composerState2 = agencyStory.items;
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(composerState2, 10));
            for (AgencyStoryItem agencyStoryItem : (Iterable<AgencyStoryItem>) composerState2) {
                // Prefers the preview URL and falls back to the media URL, keeping one entry per
                // item in item order.
                String str3 = agencyStoryItem.previewUrl;
                if (str3 == null) {
                    str3 = agencyStoryItem.mediaUrl;
                }
                arrayList.add(str3);
            }
            ComposerState asPersistentList = PersistentListUtils.asPersistentList(arrayList);
            String str4 = agencyStory.title;
            String str5 = agencyStory.subtitle;
            String str6 = agencyStory.description;
            String str7 = agencyStory.caption;
            Transformer2 transformer2 = this.onAction;
            boolean J = aVar.J(transformer2) | aVar.w(agencyStory);
            Object v = aVar.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (J || v == empty) {
                v = new ItemClickAction(transformer2, agencyStory);
                aVar.r(v);
            }
            uo6 itemClick = (uo6) v;
            String str8 = agencyStory.link;
            uo6 linkClick;
            // Without a link the link callback is null; both branches still pair aVar.K with
            // aVar.E.
            if (str8 == null) {
                aVar.K(1640249765);
                aVar.E();
                linkClick = null;
            } else {
                aVar.K(1640249766);
                kp6 linkSelector = this.selector;
                boolean J2 = aVar.J(linkSelector) | aVar.J(str8) | aVar.w(agencyStory);
                Object v2 = aVar.v();
                if (J2 || v2 == empty) {
                    v2 = new LinkClickAction(linkSelector, str8, agencyStory);
                    aVar.r(v2);
                }
                linkClick = (uo6) v2;
                aVar.E();
            }
            GraphicsLayerConfig graphicsLayerConfig = this.scrollEnabled;
            // Example: three items with the flag true give start index 2, and the flag false gives
            // 0; an empty list with the flag true gives -1.
            int startIndex = ((Boolean) graphicsLayerConfig.getValue()).booleanValue() ? composerState2.size() - 1 : 0;
            int indexFlags = intValue2 & 112;
            // True when the bits under mask 112 are exactly 32, for example after aVar.d(intValue)
            // returned true above.
            boolean indexChanged = indexFlags == 32;
            yja pager = this.pagerState;
            boolean J3 = indexChanged | aVar.J(pager) | aVar.w(composerState) | aVar.J(graphicsLayerConfig);
            Object v3 = aVar.v();
            if (J3 || v3 == empty) {
                v3 = new NextPageAction(intValue, composerState, pager, graphicsLayerConfig);
                aVar.r(v3);
            }
            uo6 nextPage = (uo6) v3;
            // Unlike nextPage, this callback does not take stories, so its checks leave stories
            // out.
            boolean J4 = indexFlags == 32 | aVar.J(pager) | aVar.J(graphicsLayerConfig);
            Object v4 = aVar.v();
            if (J4 || v4 == empty) {
                v4 = new PreviousPageAction(intValue, pager, graphicsLayerConfig);
                aVar.r(v4);
            }
            uo6 previousPage = (uo6) v4;
            PropertyGalleryKt.PropertyGallery(asPersistentList, str4, str5, str6, str7, itemClick, linkClick, this.onLayout, null, startIndex, nextPage, previousPage, aVar, 0, 256);
        } else {
            aVar.C();
        }
        return htg.a;
    }
}
