/*
 * Turns a pair of a brand booster load result and the current classified into a LiveData of
 * advertising results for the classified detail page. A loading result, or a successful result
 * carrying an enabled brand booster, is returned at once as a single-value MutableLiveData.
 * Otherwise it builds keywords from the page value, the owner's pending query, the transaction
 * type label and the postal code of the classified in the pair. It builds a Housing targeting
 * object from the owner's latest classified result, if there is one, then calls
 * AdvertisementHelper.fetchAdvertisements and maps the stream with a BrandBoosterResultMapper.
 */
package unnamed;

import com.zenrinia.feature.classified.data.model.Address;
import com.zenrinia.feature.classified.data.model.Attic;
import com.zenrinia.feature.classified.data.model.Basement;
import com.zenrinia.feature.classified.data.model.Bedroom;
import com.zenrinia.feature.classified.data.model.Building;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.Energy;
import com.zenrinia.feature.classified.data.model.Epc;
import com.zenrinia.feature.classified.data.model.Kitchen;
import com.zenrinia.feature.classified.data.model.Land;
import com.zenrinia.feature.classified.data.model.LivingDescription;
import com.zenrinia.feature.classified.data.model.Location;
import com.zenrinia.feature.classified.data.model.Outdoor;
import com.zenrinia.feature.classified.data.model.Parking;
import com.zenrinia.feature.classified.data.model.ParkingSpaceCount;
import com.zenrinia.feature.classified.data.model.PrimaryEnergyConsumption;
import com.zenrinia.feature.classified.data.model.Property;
import com.zenrinia.feature.classified.data.model.Sale;
import com.zenrinia.feature.classified.data.model.Terrace;
import com.zenrinia.feature.classified.data.model.Transaction;
import com.zenrinia.feature.classified.data.model.TransactionCertificates;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.classified.data.model.WellnessEquipment;
import com.zenrinia.library.model.advertising.BrandBooster;
import com.zenrinia.library.model.advertising.Housing;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import androidx.lifecycle.MutableLiveData;

public final class HousingMapper implements Transformer2 {
    /**
     * View model whose pending query and latest classified result supply the keywords and the
     * Housing fields.
     */
    public final ClassifiedDetailViewModel2 owner;

    public HousingMapper(ClassifiedDetailViewModel2 classifiedDetailViewModel2) {
        this.owner = classifiedDetailViewModel2;
    }

    @Override
    public final Object transform(Object obj) {
        Pair pair3 = (Pair) obj;
        // getClass throws NullPointerException when the pair itself is null, before either element
        // is read.
        pair3.getClass();
        LoadResult r = (LoadResult) pair3.first;
        Classified classified = (Classified) pair3.second;
        LoadStatus status = r.status;
        Object data = r.data;
        LoadStatus loading = LoadStatus.LOADING;
        List postalCodes = null;
        Housing housing = null;
        // A loading status returns at once with a new loading result that has no data and no
        // details, so no ad request is made while the booster loads.
        if (status == loading) {
            LoadResult loadingResult = new LoadResult<>(loading, null, null, null);
            return new MutableLiveData<>(loadingResult);
        }
        LoadStatus loadState = LoadStatus.SUCCESS;
        // Success alone is not enough to return the booster. The data must be a non-null
        // BrandBooster with non-null data that reports enabled. Any other case, and any status
        // other than loading or success, falls through to a normal ad fetch.
        if (status == loadState) {
            BrandBooster brandBooster = (BrandBooster) data;
            if (brandBooster != null) {
                BrandBooster.Data boosterData = brandBooster.getData();
                if (boosterData != null && boosterData.isEnabled()) {
                    // The enabled booster is wrapped with a null second value, and the original
                    // result details are kept in the new success result.
                    BrandBoosterHolder holder = new BrandBoosterHolder(brandBooster, null);
                    ResultDetails details = r.details;
                    LoadResult successResult = new LoadResult<>(loadState, holder, null, details);
                    return new MutableLiveData<>(successResult);
                }
            }
        }
        Transaction transaction;
        TransactionTypes type;
        // The transaction type comes from the classified in the pair, not from the owner's stored
        // result; a null classified or transaction gives a null type.
        if (classified != null && (transaction = classified.getTransaction()) != null) {
            type = transaction.getType();
        } else {
            type = null;
        }
        List<String> list = AdvertisementHelper.frenchBannerSlots;
        AdPage page = AdPage.DETAIL;
        String value = page.getValue();
        ClassifiedDetailViewModel2 owner = this.owner;
        // The pending query goes into the keywords as it is, even when it is null.
        String defaultKeywords = owner.pendingQuery;
        String transactionTypeString = AdvertisementHelper.transactionTypeLabel(type);
        Property property;
        Location location;
        Address address;
        String postalCode;
        // A missing classified, property, location, address or postal code gives an empty string
        // as the postal code keyword rather than null.
        if (classified == null || (property = classified.getProperty()) == null || (location = property.getLocation()) == null
                || (address = location.getAddress()) == null || (postalCode = address.getPostalCode()) == null) {
            postalCode = "";
        }
        // Keywords are built in a fixed order: page value, pending query, transaction type label,
        // postal code.
        List keywords1 = CollectionUtils.listOfAll(new String[]{value, defaultKeywords, transactionTypeString, postalCode});
        // The Housing fields come from the owner's latest classified result, which can differ from
        // the classified in the pair. With no result, or a result without data, housing stays null
        // and the request goes out with keywords only.
        LoadResult r4 = (LoadResult) owner.classifiedIdChanges.currentValue();
        if (r4 != null) {
            Classified detail = (Classified) r4.data;
            if (detail != null) {
                Property atticProperty = detail.getProperty();
                Attic attic;
                Boolean hasAttic;
                // Each field below follows the same pattern. It walks the nested objects from the
                // property or transaction and takes null as soon as any link is missing, so
                // Housing receives null for every absent attribute instead of failing.
                if (atticProperty != null && (attic = atticProperty.getAttic()) != null) {
                    hasAttic = attic.hasAttic();
                } else {
                    hasAttic = null;
                }
                Property basementProperty = detail.getProperty();
                Basement basement;
                Boolean hasBasement;
                if (basementProperty != null && (basement = basementProperty.getBasement()) != null) {
                    hasBasement = basement.hasBasement();
                } else {
                    hasBasement = null;
                }
                Property bedroomProperty = detail.getProperty();
                Bedroom bedroom;
                Integer bedroomCount;
                if (bedroomProperty != null && (bedroom = bedroomProperty.getBedroom()) != null) {
                    bedroomCount = bedroom.getCount();
                } else {
                    bedroomCount = null;
                }
                Property conditionProperty = detail.getProperty();
                Building building;
                String buildingCondition;
                if (conditionProperty != null && (building = conditionProperty.getBuilding()) != null) {
                    buildingCondition = building.getCondition();
                } else {
                    buildingCondition = null;
                }
                Property subtypeProperty = detail.getProperty();
                PropertyMainType propertySubtype;
                String subtype;
                if (subtypeProperty != null && (propertySubtype = subtypeProperty.getSubtype()) != null) {
                    subtype = propertySubtype.value();
                } else {
                    subtype = null;
                }
                Property typeProperty = detail.getProperty();
                PropertyType3 propertyType3;
                String propertyType;
                if (typeProperty != null && (propertyType3 = typeProperty.getType()) != null) {
                    propertyType = propertyType3.value();
                } else {
                    propertyType = null;
                }
                Property yearProperty = detail.getProperty();
                Building yearBuilding;
                Integer constructionYear;
                if (yearProperty != null && (yearBuilding = yearProperty.getBuilding()) != null) {
                    // The building is read again for the construction year, and once more below
                    // for the floor count; each lookup stands alone, so any one can be null
                    // without affecting the others.
                    constructionYear = yearBuilding.getConstructionYear();
                } else {
                    constructionYear = null;
                }
                Property localityProperty = detail.getProperty();
                Location localityLocation;
                Address localityAddress;
                String locality;
                if (localityProperty != null && (localityLocation = localityProperty.getLocation()) != null
                        && (localityAddress = localityLocation.getAddress()) != null) {
                    locality = localityAddress.getLocality();
                } else {
                    locality = null;
                }
                ArrayList<Customer> customers = detail.getCustomers();
                Customer customer;
                SellerType sellerType;
                String customerType;
                // Only the first customer is considered; a null customer list, no first customer
                // or a null seller type each give a null customer type.
                if (customers != null && (customer = CollectionJoiner.firstOrNull(customers)) != null
                        && (sellerType = customer.getType()) != null) {
                    customerType = sellerType.value();
                } else {
                    customerType = null;
                }
                Transaction consumptionTransaction = detail.getTransaction();
                TransactionCertificates certificates;
                PrimaryEnergyConsumption consumption;
                Double consumptionValue;
                Integer energyConsumption;
                if (consumptionTransaction != null && (certificates = consumptionTransaction.getCertificates()) != null
                        && (consumption = certificates.getPrimaryEnergyConsumption()) != null
                        && (consumptionValue = consumption.getValue()) != null) {
                    // The consumption value is cast to int, which truncates toward zero, so 245.9
                    // becomes 245 and -3.7 becomes -3.
                    energyConsumption = (int) consumptionValue.doubleValue();
                } else {
                    energyConsumption = null;
                }
                Transaction epcTransaction = detail.getTransaction();
                TransactionCertificates epcCertificates;
                Epc epc;
                String epcScore;
                if (epcTransaction != null && (epcCertificates = epcTransaction.getCertificates()) != null
                        && (epc = epcCertificates.getEpc()) != null) {
                    // The EPC score is passed on as its raw string.
                    epcScore = epc.getScore();
                } else {
                    epcScore = null;
                }
                Property floorProperty = detail.getProperty();
                Building floorBuilding;
                Integer floorCount;
                if (floorProperty != null && (floorBuilding = floorProperty.getBuilding()) != null) {
                    floorCount = floorBuilding.getFloorCount();
                } else {
                    floorCount = null;
                }
                Property energyProperty = detail.getProperty();
                Energy energy;
                HeatingType heating;
                String heatingType;
                if (energyProperty != null && (energy = energyProperty.getEnergy()) != null
                        && (heating = energy.getHeatingType()) != null) {
                    heatingType = heating.value();
                } else {
                    heatingType = null;
                }
                Property kitchenProperty = detail.getProperty();
                Kitchen kitchen;
                Integer kitchenSurface;
                if (kitchenProperty != null && (kitchen = kitchenProperty.getKitchen()) != null) {
                    kitchenSurface = kitchen.getSurface();
                } else {
                    kitchenSurface = null;
                }
                Property kitchenTypeProperty = detail.getProperty();
                Kitchen typedKitchen;
                String kitchenType;
                if (kitchenTypeProperty != null && (typedKitchen = kitchenTypeProperty.getKitchen()) != null) {
                    kitchenType = typedKitchen.getType();
                } else {
                    kitchenType = null;
                }
                Property landProperty = detail.getProperty();
                Land land;
                Integer landSurface;
                if (landProperty != null && (land = landProperty.getLand()) != null) {
                    landSurface = land.getSurface();
                } else {
                    landSurface = null;
                }
                Property livingProperty = detail.getProperty();
                LivingDescription livingDescription;
                Integer livingSurface;
                if (livingProperty != null && (livingDescription = livingProperty.getLivingDescription()) != null) {
                    livingSurface = livingDescription.getSurface();
                } else {
                    livingSurface = null;
                }
                Transaction typeTransaction = detail.getTransaction();
                TransactionTypes detailType;
                String transactionType;
                if (typeTransaction != null && (detailType = typeTransaction.getType()) != null) {
                    transactionType = detailType.value();
                } else {
                    transactionType = null;
                }
                Property officeProperty = detail.getProperty();
                PropertyType3 officeType;
                String officeTypeValue;
                if (officeProperty != null && (officeType = officeProperty.getType()) != null) {
                    officeTypeValue = officeType.value();
                } else {
                    officeTypeValue = null;
                }
                // The property type is read a second time and its value is compared with the
                // OFFICE value; the Boolean result goes into Housing as the office flag.
                Boolean equalsNullable = EqualityUtils.equalsNullable(officeTypeValue, PropertyType3.OFFICE.value());
                Property parkingProperty = detail.getProperty();
                Parking parking;
                ParkingSpaceCount count;
                Integer parkingSpaces;
                if (parkingProperty != null && (parking = parkingProperty.getParking()) != null
                        && (count = parking.getParkingSpaceCount()) != null) {
                    // Only the total parking space count is used.
                    parkingSpaces = count.getTotal();
                } else {
                    parkingSpaces = null;
                }
                Transaction saleTransaction = detail.getTransaction();
                Sale sale;
                Double salePrice;
                Integer price;
                if (saleTransaction != null && (sale = saleTransaction.getSale()) != null && (salePrice = sale.getPrice()) != null) {
                    // The sale price is truncated to int in the same way, so 349999.99 becomes
                    // 349999. A price above Integer.MAX_VALUE becomes Integer.MAX_VALUE, because
                    // Java clamps out-of-range double-to-int casts.
                    price = (int) salePrice.doubleValue();
                } else {
                    price = null;
                }
                Property wellnessProperty = detail.getProperty();
                WellnessEquipment equipment;
                Boolean hasSwimmingPool;
                if (wellnessProperty != null && (equipment = wellnessProperty.getWellnessEquipment()) != null) {
                    hasSwimmingPool = equipment.hasSwimmingPool();
                } else {
                    hasSwimmingPool = null;
                }
                Property outdoorProperty = detail.getProperty();
                Outdoor outdoor;
                Terrace terrace;
                Boolean hasTerrace;
                if (outdoorProperty != null && (outdoor = outdoorProperty.getOutdoor()) != null
                        && (terrace = outdoor.getTerrace()) != null) {
                    hasTerrace = terrace.hasTerrace();
                } else {
                    hasTerrace = null;
                }
                // postalCodes stays null unless the full path to a postal code exists, in which
                // case it holds that one postal code.
                Property postalProperty = detail.getProperty();
                if (postalProperty != null) {
                    Location postalLocation = postalProperty.getLocation();
                    if (postalLocation != null) {
                        Address postalAddress = postalLocation.getAddress();
                        if (postalAddress != null) {
                            String detailPostalCode = postalAddress.getPostalCode();
                            if (detailPostalCode != null) {
                                postalCodes = CollectionUtils.listOfOne(detailPostalCode);
                            }
                        }
                    }
                }
                // The arguments must follow the order of the Housing constructor's parameters
                // exactly. Many neighbouring parameters share a type, such as the Integer surfaces
                // and the String type values, so a swap would still compile.
                housing = new Housing(hasAttic, hasBasement, bedroomCount, buildingCondition, subtype, propertyType,
                        constructionYear, locality, customerType, energyConsumption, epcScore, floorCount, heatingType,
                        kitchenSurface, kitchenType, landSurface, livingSurface, transactionType, equalsNullable,
                        parkingSpaces, price, hasSwimmingPool, hasTerrace, postalCodes);
            }
        }
        // housing may still be null here when the owner has no classified loaded; the fetched
        // results are mapped with a BrandBoosterResultMapper built with 0.
        return StreamTransforms.map(AdvertisementHelper.fetchAdvertisements(keywords1, page, housing),
                new BrandBoosterResultMapper(0));
    }
}
