/*
 * Holds the server endpoints, the digest algorithm names and three feature flags as static
 * constants that the rest of the app reads. Every endpoint here is on the same host and they
 * differ only by path. AuthManager and LoginResponseListener use the salt, login and
 * user-patient-data endpoints and hash with the algorithm names below. The class has only static
 * members and is abstract.
 */
package com.example.aiims_rx_creation.util;

public abstract class ApiConfig {
    /**
     * Endpoint constants are used as given, with no base URL joined at run time, so a host change
     * means editing each one.
     */
    public static final String checkBeforeLoginUrl = "https://portal.hospital.example/HisServicesMobileApp/genericNurseEvisit/checkBeforeLogin";
    public static final String confirmVisitUrl = "https://portal.hospital.example/HISServices/service/genericEvisit/confirmVisit";
    public static final String doctorDashboardUrl = "https://portal.hospital.example/HISServices/service/drdesk/drdashboard/single";
    public static final String doseFrequencyUrl = "https://portal.hospital.example/HISServices/service/drdesk/dosefreq";
    public static final String drugDosageListUrl = "https://portal.hospital.example/HISServices/service/drdesk/drugdosagelist";
    public static final String drugListUrl = "https://portal.hospital.example/HISServices/service/drdesk/druglistdata";
    /**
     * The three flags take FeatureFlags' values when this class is first initialized; a later
     * reassignment of FeatureFlags' fields is not seen here.
     */
    public static final Boolean featureFlagOne = FeatureFlags.flagOne;
    public static final Boolean featureFlagThree = FeatureFlags.flagThree;
    public static final Boolean featureFlagTwo = FeatureFlags.flagTwo;
    public static final String fetchVitalsUrl = "https://portal.hospital.example/HISServices/service/drdesk/fetchvitals";
    public static final String frequentDataUrl = "https://portal.hospital.example/HISServices/service/drdesk/frequentdata";
    public static final String investigationTestListUrl = "https://portal.hospital.example/HISServices/service/drdesk/invtestlist";
    public static final String latestDataUrl = "https://portal.hospital.example/HISServices/service/drdesk/latestdata";
    /**
     * Takes the app-level username, password and salt and replies with token and expiresAt, which
     * LoginResponseListener stores.
     */
    public static final String loginUrl = "https://portal.hospital.example/HisServicesMobileApp/api/auth/login";
    public static final String newDeptVisitUrl = "https://portal.hospital.example/HISServices/service/genericEvisit/newDeptVisitDtl";
    public static final String oldVisitDetailUrl = "https://portal.hospital.example/HISServices/service/genericEvisit/getOldVisitDtl";
    /**
     * Both names are SHA-512; LoginResponseListener reads passwordHashAlgorithm for both of its
     * digest rounds while AuthManager.sha512Hex reads saltHashAlgorithm, so changing only one
     * makes the two login paths hash differently.
     */
    public static final String passwordHashAlgorithm = "SHA-512";
    /**
     * This, patientDetailsUrl, reportDataUrl and snomedSearchUrl end with a query parameter name
     * and '=', so the caller appends the value directly, URL-encoding it if it may hold reserved
     * characters.
     */
    public static final String patientDataUrl = "https://portal.hospital.example/HISDRDESK/services/restful/patdata/digi?hosp_code=";
    public static final String patientDetailsUrl = "https://portal.hospital.example/HISServices/service/genericNurseEvisit/getpatientdetails?crno=";
    public static final String regDeptListUrl = "https://portal.hospital.example/HISServices/service/opdDeptList/regdeptlist";
    public static final String reportDataUrl = "https://portal.hospital.example/HISServices/service/invService/reportData?crNo=";
    public static final String saltHashAlgorithm = "SHA-512";
    /**
     * Answers a GET with a plain-text body holding the salt, which both login paths trim before
     * use.
     */
    public static final String saltUrl = "https://portal.hospital.example/HISServices/service/drlogin/salt";
    public static final String saveFcmTokenUrl = "https://portal.hospital.example/HisServicesMobileApp/fcmNotification/saveFCMForDoctor";
    public static final String saveRxUrl = "https://portal.hospital.example/HISServices/service/drdesk/saverx";
    public static final String saveVisitUrl = "https://portal.hospital.example/HISServices/service/genericEvisit/saveVisit";
    public static final String saveVitalsUrl = "https://portal.hospital.example/HISServices/service/genericNurseEvisit/saveVitals";
    public static final String saveWasteDetailUrl = "https://portal.hospital.example/BmwServices/wasteCollectionMobileApp/saveWasteDtl";
    public static final String snomedSearchUrl = "https://portal.hospital.example/AHIMSG5/snomedct/csnoserv/api/search/search?term=";
    public static final String testDetailsUrl = "https://portal.hospital.example/HisServicesMobileApp/invService/testDetails";
    /**
     * Used for a user's own login; the request carries the bearer token from loginUrl, and the
     * reply has status, message and a data object.
     */
    public static final String userPatientDataUrl = "https://portal.hospital.example/HISServices/service/UserService/getUserPatData";
    public static final String wasteCollectionStatusUrl = "https://portal.hospital.example/BmwServices/wasteCollectionMobileApp/wasteCollectionStatus";
    public static final String wasteLocationDetailsUrl = "https://portal.hospital.example/BmwServices/wasteCollectionMobileApp/locationDetailsWasteCollection";
}
