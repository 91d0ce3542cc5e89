/*
 * Holds the integer ids by which observable objects report a changed property and generated
 * bindings decide which views to refresh, one constant per bindable name. An object calls
 * notifyPropertyChanged with, say, minPrice's 74, and each binding of that variable compares the
 * id it receives with the ids of the properties it reads.
 */
package estate;

/**
 * Data-binding property ids of the observable search query and the criteria sections' variable
 * (ids in name order, as data binding assigns them; 0 is all properties). The ids the criteria
 * sections' generated bindings name keep their values (propertyTypes 88, query 90,
 * transactionTypes 116, immediatelyAvailable 32, investmentProperty 34, lifeAnnuitySale 41, ...); the others lie between them in name order.
 */
public final class BR {
    /**
     * These are compile-time constants, so javac copies their values into every class that uses
     * them. A changed id reaches a caller only when that caller is recompiled, and until then the
     * two disagree about which property changed.
     */
    public static final int _all = 0;
    /**
     * Each value must differ from every other, because a binding tells changes apart only by the
     * number. Two names sharing one id would refresh each other's views.
     */
    public static final int bigPetsAllowed = 1;
    public static final int buildingConditions = 2;
    public static final int constructionPermitObtained = 3;
    public static final int constructionTypes = 4;
    public static final int disabledAccess = 18;
    public static final int epcScores = 19;
    public static final int fireplace = 20;
    public static final int furnished = 21;
    public static final int garden = 22;
    public static final int gardenOrientations = 23;
    public static final int goodWill = 24;
    public static final int immediatelyAvailable = 32;
    public static final int internalTerraceChoices = 26;
    public static final int investmentProperty = 34;
    public static final int kitchenSetup = 28;
    public static final int lifeAnnuitySale = 41;
    public static final int lift = 30;
    public static final int maxAccessDoorCount = 31;
    public static final int maxAvailableSurface = 25;
    public static final int maxBedroomCount = 48;
    public static final int maxConstructionYear = 49;
    public static final int maxFacadeCount = 50;
    public static final int maxGardenSurface = 51;
    public static final int maxGroundBuildableSurface = 52;
    public static final int maxKitchenSurface = 53;
    public static final int maxLandSurface = 54;
    public static final int maxLoadingBayCount = 55;
    public static final int maxParkingPlaces = 56;
    public static final int maxPrice = 57;
    public static final int maxPriceOfBusiness = 58;
    public static final int maxShowroomSurface = 59;
    public static final int maxSurface = 60;
    public static final int maxTerraceSurface = 61;
    public static final int minAccessDoorCount = 62;
    public static final int minAvailableSurface = 63;
    public static final int minBedroomCount = 65;
    public static final int minConstructionYear = 66;
    public static final int minFacadeCount = 67;
    public static final int minGardenSurface = 68;
    public static final int minGroundBuildableSurface = 69;
    public static final int minKitchenSurface = 70;
    public static final int minLandSurface = 71;
    public static final int minLoadingBayCount = 72;
    public static final int minParkingPlaces = 73;
    public static final int minPrice = 74;
    public static final int minPriceOfBusiness = 75;
    public static final int minShowroomSurface = 76;
    /**
     * minSurface 77 and maxSurface 60 are separate ids, so a change to one edge of a range
     * refreshes only the views that read that edge.
     */
    public static final int minSurface = 77;
    public static final int minTerraceSurface = 78;
    public static final int newlyBuilt = 79;
    public static final int priceType = 86;
    public static final int propertySubTypes = 87;
    public static final int propertyTypes = 88;
    public static final int publicSale = 89;
    public static final int query = 90;
    public static final int receptionDesk = 91;
    public static final int searchLocations = 92;
    public static final int smallPetsAllowed = 93;
    public static final int swimmingPool = 110;
    public static final int terrace = 111;
    public static final int terraceOrGarden = 112;
    public static final int transactionTypes = 116;
    public static final int underOption = 117;
    public static final int virtualTourOr360 = 118;
    public static final int workSpaceProperty = 124;
}
