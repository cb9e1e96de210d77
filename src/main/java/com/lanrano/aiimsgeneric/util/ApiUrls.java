/*
 * Holds the constants shared by the patient screens. Every endpoint is baseUrl plus a relative
 * path, and the hospital code, address and tariff request key sit alongside them.
 */
package com.lanrano.aiimsgeneric.util;

/**
 * Patient-app and hospital-service endpoints.
 */
public final class ApiUrls {
    /**
     * The constructor is private so the class only holds static constants.
     */
    private ApiUrls() {
    }

    /**
     * The base ends in a slash, so every path below is appended without a leading one. Changing it
     * moves every endpoint at once.
     */
    public static final String baseUrl = "https://hospital-services.example/HisServicesMobileApp/";
    /**
     * SessionManager.getRequestData sends this value as hospCode.
     */
    public static final String hospitalCode = "96101";
    public static final String hospitalAddress = "Hospital Main Gate, Kalyani";
    public static final String requestKey = "tariffEnquiry";

    /**
     * Concatenations of constant strings are compile-time constants, so other classes get the full
     * text inlined and must be recompiled when baseUrl changes.
     */
    public static final String sendOtpUrl = baseUrl + "api/patient/sendOtp";
    public static final String verifyOtpUrl = baseUrl + "api/patient/verifyOtp";
    public static final String savePatientFcmUrl = baseUrl + "fcmNotification/saveFCMForPatient";
    public static final String myOrdersUrl = baseUrl + "myOrders/list";
    public static final String orderDetailsUrl = baseUrl + "myOrders/details";
    public static final String slotsUrl = baseUrl + "appointment/slots";
    public static final String teleSlotsUrl = baseUrl + "teleconsultation/slots";
    public static final String paymentUrl = baseUrl + "payment/initiate";
    public static final String registrationUrl = baseUrl + "registration/register";
    public static final String feedbackUrl = baseUrl + "feedback/save";
    public static final String feedbackListUrl = baseUrl + "feedback/list";
    public static final String tariffUrl = baseUrl + "tariff/list";
    public static final String labReportsUrl = baseUrl + "labReports/patient";
    public static final String doctorLabReportsUrl = baseUrl + "labReports/doctor";
    public static final String consultationRequestsUrl = baseUrl + "consultation/requests";
    public static final String sendNotificationUrl = baseUrl + "fcmNotification/sendNotification";
    public static final String sendPatientNotificationUrl = baseUrl + "fcmNotification/sendNotificationToPatient";
    public static final String chatUrl = baseUrl + "chatbot/ask";
    public static final String speechUrl = baseUrl + "chatbot/speech";
}
