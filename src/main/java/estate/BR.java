package estate;

/**
 * Data-binding property ids of the observable search query (ids in name order, as data binding
 * assigns them; 0 is all properties).
 */
public final class BR {
    public static final int _all = 0;
    public static final int bigPetsAllowed = 1;
    public static final int buildingConditions = 2;
    public static final int constructionPermitObtained = 3;
    public static final int constructionTypes = 4;
    public static final int disabledAccess = 5;
    public static final int epcScores = 6;
    public static final int fireplace = 7;
    public static final int furnished = 8;
    public static final int garden = 9;
    public static final int gardenOrientations = 10;
    public static final int goodWill = 11;
    public static final int immediatelyAvailable = 12;
    public static final int internalTerraceChoices = 13;
    public static final int investmentProperty = 14;
    public static final int kitchenSetup = 15;
    public static final int lifeAnnuitySale = 16;
    public static final int lift = 17;
    public static final int maxAccessDoorCount = 18;
    public static final int maxAvailableSurface = 19;
    public static final int maxBedroomCount = 20;
    public static final int maxConstructionYear = 21;
    public static final int maxFacadeCount = 22;
    public static final int maxGardenSurface = 23;
    public static final int maxGroundBuildableSurface = 24;
    public static final int maxKitchenSurface = 25;
    public static final int maxLandSurface = 26;
    public static final int maxLoadingBayCount = 27;
    public static final int maxParkingPlaces = 28;
    public static final int maxPrice = 29;
    public static final int maxPriceOfBusiness = 30;
    public static final int maxShowroomSurface = 31;
    public static final int maxSurface = 32;
    public static final int maxTerraceSurface = 33;
    public static final int minAccessDoorCount = 34;
    public static final int minAvailableSurface = 35;
    public static final int minBedroomCount = 36;
    public static final int minConstructionYear = 37;
    public static final int minFacadeCount = 38;
    public static final int minGardenSurface = 39;
    public static final int minGroundBuildableSurface = 40;
    public static final int minKitchenSurface = 41;
    public static final int minLandSurface = 42;
    public static final int minLoadingBayCount = 43;
    public static final int minParkingPlaces = 44;
    public static final int minPrice = 45;
    public static final int minPriceOfBusiness = 46;
    public static final int minShowroomSurface = 47;
    public static final int minSurface = 48;
    public static final int minTerraceSurface = 49;
    public static final int newlyBuilt = 50;
    public static final int priceType = 51;
    public static final int propertySubTypes = 52;
    public static final int propertyTypes = 53;
    public static final int publicSale = 54;
    public static final int receptionDesk = 55;
    public static final int searchLocations = 56;
    public static final int smallPetsAllowed = 57;
    public static final int swimmingPool = 58;
    public static final int terrace = 59;
    public static final int terraceOrGarden = 60;
    public static final int transactionTypes = 61;
    public static final int underOption = 62;
    public static final int virtualTourOr360 = 63;
    public static final int workSpaceProperty = 64;
}
