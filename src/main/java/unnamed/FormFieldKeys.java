/*
 * Creates a fixed set of field keys by name through CommonUtils.createKey when the class loads,
 * and keeps three of them in static fields for use elsewhere. A shared instance is also exposed.
 */
package unnamed;

public final class FormFieldKeys {
    public static final SetWrapper emailAddressKey;
    public static final SetWrapper passwordKey;
    public static final SetWrapper phoneNumberKey;
    /**
     * Static initializers run in source order, so this instance is built before the static block
     * below. At that moment the three key fields are still null.
     */
    public static final FormFieldKeys instance = new FormFieldKeys();

    static {
        // Keys are created in this fixed order. Only the results for password, emailAddress and
        // phoneNumber are stored; the results of the other calls are not kept.
        CommonUtils.createKey("username");
        passwordKey = CommonUtils.createKey("password");
        emailAddressKey = CommonUtils.createKey("emailAddress");
        CommonUtils.createKey("newUsername");
        CommonUtils.createKey("newPassword");
        CommonUtils.createKey("postalAddress");
        CommonUtils.createKey("postalCode");
        CommonUtils.createKey("creditCardNumber");
        CommonUtils.createKey("creditCardSecurityCode");
        CommonUtils.createKey("creditCardExpirationDate");
        CommonUtils.createKey("creditCardExpirationMonth");
        CommonUtils.createKey("creditCardExpirationYear");
        CommonUtils.createKey("creditCardExpirationDay");
        CommonUtils.createKey("addressCountry");
        CommonUtils.createKey("addressRegion");
        CommonUtils.createKey("addressLocality");
        CommonUtils.createKey("streetAddress");
        CommonUtils.createKey("extendedAddress");
        CommonUtils.createKey("extendedPostalCode");
        CommonUtils.createKey("personName");
        CommonUtils.createKey("personGivenName");
        CommonUtils.createKey("personFamilyName");
        CommonUtils.createKey("personMiddleName");
        CommonUtils.createKey("personMiddleInitial");
        CommonUtils.createKey("personNamePrefix");
        CommonUtils.createKey("personNameSuffix");
        // phoneNumberKey gets its value only here, late in the sequence, still inside the same
        // static block.
        phoneNumberKey = CommonUtils.createKey("phoneNumber");
        CommonUtils.createKey("phoneNumberDevice");
        CommonUtils.createKey("phoneCountryCode");
        CommonUtils.createKey("phoneNational");
        CommonUtils.createKey("gender");
        CommonUtils.createKey("birthDateFull");
        CommonUtils.createKey("birthDateDay");
        CommonUtils.createKey("birthDateMonth");
        CommonUtils.createKey("birthDateYear");
        CommonUtils.createKey("smsOTPCode");
    }
}
