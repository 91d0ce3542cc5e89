/*
 * A function class that dispatches on switchingField. Case 0 checks a permission on a settings
 * scope, and case 1 maps an address to postal code suggestions. Case 2 applies a held float
 * function. Any other value filters the input list in place.
 */
package unnamed;

import com.zenrinia.feature.classified.data.model.Address;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class SwitchFunction implements ValueFunction {
    public final int switchingField;
    public final Object argument;
	public SwitchFunction(Object argument, int switchingField) {
		this.switchingField = switchingField;
		this.argument = argument;
	}
    
	@Override
	public final Object apply(Object input) {
		switch (switchingField){
			default:
				List list = (List)input;
				Collection elements = (Collection)argument;
				// retainAll mutates the caller's list and returns a boxed Boolean telling whether
				// anything was removed.
				return list.retainAll(elements);
			case 0:
				SettingsScopes.requirePermission((SettingsScope)input, (String)argument);
				return Unit.INSTANCE;
			case 1:
				Address address = (Address) input;
				ImageHolder selected = (ImageHolder) argument;

				String countryCode = address.getCountryCode();

				String postalCode = address.getPostalCode();

				// Suggestions need both the country code and the postal code; if either is null, a
				// fresh SitePostalCodeLiveData is returned instead.
				if(null != countryCode && null != postalCode)
					return new ListingPostalCodeSuggestions(selected.postalCodeRepository, countryCode, postalCode).liveData;

				return new SitePostalCodeLiveData<>();
			case 2:
				ValueHolder selector = (MutableValueHolder)argument;
				Float number = (Float)input;

				// The function is read from the holder on every call, so replacing it changes
				// later results; its numeric result is narrowed to a float.
				return ((Number) ((ValueFunction) selector.getValue()).apply(number)).floatValue();

		}
	}
} // class SwitchFunction
