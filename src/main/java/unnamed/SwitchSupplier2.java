/*
 * A supplier whose result depends on switchingField. The default case returns the screen height in
 * pixels, cases 0 and 1 build diagnostic messages, and case 2 builds native ad sub-items from a
 * response's JSON. For the ads case, it scans the JSON keys for numbered fields and takes the
 * highest number. It then builds one sub-item for each index from 1 up to that number.
 */
package unnamed;

import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class SwitchSupplier2 implements Supplier {
    public final int switchingField;
    public final Object argument;
    public SwitchSupplier2(Object argument, int switchingField) {
        this.switchingField = switchingField;
        this.argument = argument;
    }

    @Override
    public final Object get(){
		switch (switchingField){
			default:
				// Reading the lazy value may compute the display metrics on first access;
				// heightPixels is returned boxed as an Integer.
				Object metrics = ((LazyValue) ((LazyStateHolder) argument).owner.displayMetrics).getValue();
				return ((DisplayMetrics) metrics).heightPixels;
			case 0:
				// The selector's toString is appended to the message.
				return "Hash condition not met for audience: " + (AudienceHashSelector) argument;
			case 1:
				com.urbanairship.json.c jsonValue = (com.urbanairship.json.c) argument;
				return "failed to parse Experiment from json " + jsonValue;
			case 2:
				NativeAdResponseModel responseData = (NativeAdResponseModel) argument;
				// Captures the digits after a known field prefix: "title3" yields 3 and "image12"
				// yields 12, while "foo1" or "title" do not match.
				Pattern pattern = Pattern.compile("^(?:title|body|image|ctatext|displayurl|productid)(\\d+)$");

				JsonObject nativeElement = responseData.nativeElement;
				Set<String> keys;

				// Find all available item indices from the JSON keys
				// The min index is obviously 1
				Integer maxIdx;

				// A missing native element or key set leaves maxIdx null, which ends in the empty
				// result.
				if (nativeElement != null && (keys = nativeElement.a.keySet()) != null) {
					ArrayList availableIndices = new ArrayList();

					for (String k : keys) {
						Matcher matcher = pattern.matcher(k);
						RegexMatch matchResult = RegexMatching.findNext(matcher, 0, k);
						String group;
						Integer index;

						// Keys that do not match, or whose captured digits do not parse as an int,
						// are skipped.
						if (matchResult != null && (group = (String) CollectionUtils.getOrNull(1, matchResult.groupValues())) != null) {
							index = StringNumbers.toIntOrNull(group);
						} else {
							index = null;
						}

						if (index != null) {
							availableIndices.add(index);
						}
					}

					// An empty index list gives null. Keys title1, body2 and image3 give 3.
					maxIdx = (Integer) CollectionUtils.maxOrNull(availableIndices);
				} else {
					maxIdx = null;
				}
				
				if (maxIdx != null) {
					// Every index from 1 to the maximum gets an item even if some have no keys; a
					// lone title3 still yields three items.
					IntStepSequence intRange = new IntInterval(1, maxIdx.intValue(), 1);
					// The range's size is used as the initial capacity, with 10 as the fallback.
					ArrayList items
						= new ArrayList(CollectionUtils2.sizeOrDefault(intRange, 10));
		
					Iterator iterator = intRange.iterator();

		
					while(((IntStepIterator)iterator).hasMore) {
						final int idx = ((IntValueIterator)iterator).nextInt();

						JsonElement imageJsonElement = nativeElement.get(StringConcat.join(idx, "image"));
						JsonObject imageJsonElementObj; 
						String imageUrl;

						// check if the image is a json object with objects like url
			
						if (
							(
								imageJsonElementObj = (
									imageJsonElement
										instanceof JsonObject ? (JsonObject)imageJsonElement : null
									)
							) == null || (
								imageUrl = JsonFields.getString(imageJsonElementObj, "url")
							) == null
						) {
								// else check if the image is directly the url
								imageUrl = JsonFields.getString(nativeElement, "image" + idx);
		
						}
		
						// All other fields use the same numeric suffix, so index 2 reads body2,
						// ctatext2, displayurl2, title2 and productid2. The CTA text is formatted
						// with the response's nativeAdConfig.
						items.add(
							new NativeAdResponseModel.NativeAdSubItem(
								imageUrl,	
								// text items:
								JsonFields.getString(nativeElement, "body" + idx),
								NativeAdResponseModel.Companion.format(
									JsonFields.getString(nativeElement, "ctatext" + idx),
									responseData.nativeAdConfig
								),
								JsonFields.getString(nativeElement, "displayurl" + idx),
								JsonFields.getString(nativeElement, "title" + idx),
								JsonFields.getString(nativeElement, "productid" + idx)
							)
						);
		
					}

					// When indices were found, callers get a mutable ArrayList; otherwise they get
					// the shared EmptyIterable.INSTANCE.
					return items;
				}
					
				return EmptyIterable.INSTANCE;
		}
    }
}
