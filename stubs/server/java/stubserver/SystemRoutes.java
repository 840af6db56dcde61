// Stand-in back-office server: routes for login and session, data sync, products and customers sent by the app,
// devices, notification setting, account journeys, subscription extension, register / reset password (web/)
// and the email and phone checks of registration (v2/verify, v1/PhoneNumbers).
package stubserver;

import com.google.gson.JsonObject;

import ez.andm.contracts.*;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;

import stubserver.Db.Member;
import stubserver.StandInServer.Reply;
import stubserver.StandInServer.Req;

final class SystemRoutes {

    private static final String A = "(?:main/)?accounts/(\\d+)";
    private static final String AL = "main/accounts/(\\d+)/locations/(\\d+)";
    private static final long TRIAL_DAYS = 15;

    private SystemRoutes() {
    }

    static void register(StandInServer s) {
        Db db = s.db;

        // ---- login and session
        s.get("loginWithDomain/([^/]+)/([^/]+)", r -> {
            Account a = db.accountByKey(r.p(1));
            Member m = a == null ? null : db.member(a.getAccountId(), r.p(2));
            return m == r.user ? principal(db, m) : new Reply(401, null);
        });
        s.get(A, r -> db.account(r.id(1)));
        s.get(A + "/users", r -> Db.filter(db.members, m -> m.user.getAccountId() == r.id(1)).stream().map(m -> m.user).toList());
        s.get(A + "/users/(\\d+)/locations", r -> {
            Member m = db.member(r.id(2));
            return m == null ? null : Db.filter(db.locations, l -> m.locationIds.contains(l.getLocationId()));
        });
        s.get(A + "/users/(\\d+)/locations/(\\d+)/authorities", r -> {
            Member m = db.member(r.id(2));
            return m == null || !m.locationIds.contains(r.id(3)) ? null : simple(m.admin ? "" : m.authorities);
        });
        s.get(AL, r -> db.location(r.id(2)));
        s.get(AL + "/stores", r -> Db.atLocation(db.stores, Store::getLocationId, r.id(2)));
        s.get("main/checkActives", r -> db.modules);
        s.get("main/options", r -> db.options);
        s.get(AL + "/systemParams", r -> Db.atLocation(db.systemParams, SystemParam::getLocationId, r.id(2)));
        s.get(AL + "/packdata", r -> db.subscriber(r.id(2)));
        s.get("util/date", r -> simple(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date())));
        s.get(AL + "/logo", r -> null);
        s.get("web/locations/(\\d+)/updateLastLogin", r -> lastLogin(db, r.id(1), true));
        s.get("web/locations/(\\d+)/updateLastLogout", r -> lastLogin(db, r.id(1), false));

        // ---- POS registration
        s.get(AL + "/pos", r -> Db.find(db.poses, p -> Objects.equals(p.getLocationId(), r.id(2))
                && Objects.equals(p.getPosSerial(), r.q("serial")) && Objects.equals(p.getPosType(), r.q("type"))));
        s.post(AL + "/pos/register", r -> {
            Pos pos = r.body(Pos.class);
            int n = Db.atLocation(db.poses, Pos::getLocationId, r.id(2)).size() + 1;
            pos.setPosId(BigInteger.valueOf(db.nextId()));
            pos.setAccountId(r.id(1));
            pos.setLocationId(r.id(2));
            pos.setTokenCode(String.valueOf(n));
            pos.setPosCode("POS" + n);
            pos.setDispStatus("1");
            pos.setRegDttm(Db.now());
            pos.setRegUser(r.user.user.getUserName());
            db.poses.add(pos);
            return simple(pos.getPosId().toString());
        });

        // ---- devices and the invoice-notification setting
        s.post(A + "/notificationDevices/register", r -> {
            NotificationDevice d = r.body(NotificationDevice.class);
            if (d.getDeviceGuid() == null)
                d.setDeviceGuid(UUID.randomUUID().toString());
            db.devices.removeIf(x -> x.getDeviceGuid().equals(d.getDeviceGuid()));
            db.devices.add(d);
            return simple(d.getDeviceGuid());
        });
        s.post(A + "/notificationDevices/updates", r -> {
            NotificationDevice d = r.body(NotificationDevice.class);
            boolean known = db.devices.removeIf(x -> x.getDeviceGuid().equals(d.getDeviceGuid()));
            if (known)
                db.devices.add(d);
            return simple(known ? "1" : "0");
        });
        s.get(A + "/notificationDevices/updateToken", r -> device(db, r.q("guid"), d -> d.setDeviceToken(r.q("token"))));
        s.get(A + "/notificationDevices/updateStatus", r -> device(db, r.q("deviceGuid"), d -> d.setDispStatus(r.q("status"))));
        s.get(A + "/notificationDevices/updateLoginDate", r -> device(db, r.q("guid"), d -> {
            d.setLastLoginDate(Db.now());
            d.setAppVersion(r.q("appVersion"));
        }));
        s.get(A + "/notifications-invoice/get-setting", r -> simple(db.notifySetting.getOrDefault(r.id(1), "1")));
        s.post(A + "/notifications-invoice/setting", r -> {
            NotificationSetting ns = r.body(NotificationSetting.class);
            db.notifySetting.put(r.id(1), "0".equals(ns.getParamValue()) ? "0" : "1");
            return simple("1");
        });

        // ---- getting-started journey (kept per account: it is read before a location is chosen)
        s.get(AL + "/getAccountJourney", r -> Db.filter(db.journeys, j -> Objects.equals(j.getAccountId(), r.id(1))));
        s.get(AL + "/trackAccountJourney", r -> {
            db.journeys.removeIf(j -> Objects.equals(j.getAccountId(), r.id(1)) && Objects.equals(j.getAction(), r.q("action")));
            return simple(String.valueOf(journey(db, db.account(r.id(1)), r.id(2), r.q("action"), "1").getJourneyId()));
        });

        // ---- sync lists: the byDate ones give what changed at or after ?date=yyyyMMddHHmmss
        s.get(AL + "/productCategories", r -> Db.atLocation(db.productCategories, ProductCategory::getLocationId, r.id(2)));
        s.get(AL + "/units", r -> Db.atLocation(db.units, ProductUnit::getLocationId, r.id(2)));
        s.get(AL + "/taxCategories", r -> Db.atLocation(db.taxCategories, TaxCategory::getLocationId, r.id(2)));
        s.get(AL + "/customerCategories", r -> Db.atLocation(db.customerCategories, CustomerCategory::getLocationId, r.id(2)));
        s.get(AL + "/products/byDate", r -> Db.filter(Db.atLocation(db.products, Product::getLocationId, r.id(2)),
                p -> changedSince(p.getUpdDttm(), p.getRegDttm(), r.q("date"))));
        s.get(AL + "/unitProducts/byDate", r -> Db.filter(Db.atLocation(db.unitProducts, ProductUnitProduct::getLocationId, r.id(2)), u -> {
            Product p = db.product(u.getProductId());
            return p == null || changedSince(p.getUpdDttm(), p.getRegDttm(), r.q("date"));
        }));
        // Customers belong to the account (the app looks its default customer up by account).
        s.get(AL + "/customers/byDate", r -> Db.filter(db.customers,
                c -> Objects.equals(c.getAccountId(), r.id(1)) && changedSince(c.getUpdDttm(), c.getRegDttm(), r.q("date"))));

        // ---- products and customers sent by the app's jobs: the id as text, "-1" a code already in use, "-2" unknown
        s.post(AL + "/products/new", r -> saveProduct(db, r, true));
        s.post(AL + "/products/update", r -> saveProduct(db, r, false));
        s.post(AL + "/products/(\\d+)/(?:saveImage|updateImage)", r -> {
            byte[] image = StandInServer.part(r, "data");
            if (image == null || db.product(new BigInteger(r.p(3))) == null)
                return new Reply(400, null);
            db.images.put(new BigInteger(r.p(3)), image);
            return simple(r.p(3));
        });
        s.get(AL + "/products/(\\d+)/defaultImage", r -> db.images.get(new BigInteger(r.p(3))));
        s.get("main/accounts/(\\d+)/locations/(\\d+)/stores/[^/]+/productBalanceAvailable/(\\d+)", r -> {
            Product p = db.product(new BigInteger(r.p(3)));
            if (p == null)
                return null;
            ProductBalance b = new ProductBalance();
            b.setProductBalanceValue(db.balance(p));
            return b;
        });
        s.post(AL + "/customers/new", r -> {
            Customer c = r.body(Customer.class);
            c.setAccountId(r.id(1));
            if (c.getCustomerId() == null)
                c.setCustomerId(BigInteger.valueOf(db.nextId()));
            if (c.getCustomerCode() != null && !c.getCustomerCode().isEmpty() && Db.find(db.customers, x -> Objects.equals(x.getAccountId(), r.id(1))
                    && c.getCustomerCode().equalsIgnoreCase(x.getCustomerCode()) && !x.getCustomerId().equals(c.getCustomerId())) != null)
                return simple("-1");
            c.setUpdDttm(Db.now());
            db.customers.removeIf(x -> x.getCustomerId().equals(c.getCustomerId()));
            db.customers.add(c);
            return simple(c.getCustomerId().toString());
        });

        // ---- subscription extension: a ZaloPay order token; the order stays unpaid (nothing here pays it)
        s.post(AL + "/contractExtensions/save", r -> {
            ContractExtension ce = r.body(ContractExtension.class);
            ce.setContractExtensionId(BigInteger.valueOf(db.nextId()));
            ce.setAccountId(r.id(1));
            ce.setLocationId(r.id(2));
            ce.setStatus("0");
            db.extensions.add(ce);
            JsonObject token = new JsonObject();
            // The transaction token is built here from the extension id and a random hex number
            // rather than obtained from ZaloPay, so ZaloPay itself knows no such order.
            token.addProperty("zptranstoken", "ZPSTANDIN" + ce.getContractExtensionId() + Long.toHexString(new SecureRandom().nextLong()));
            token.addProperty("apptransid", new SimpleDateFormat("yyMMdd").format(new Date()) + "_" + ce.getContractExtensionId());
            token.addProperty("amount", ce.getAmount());
            return simple(token.toString());
        });

        // ---- register, re-activation mail, reset password (light service, no credential)
        s.get("web/validatePhoneEmail", r -> validate(db, r.q("p"), r.q("e"), r.q("d")));
        s.post("web/createAccount", r -> createAccount(db, r.body(AccountRegister.class)));
        s.post("web/sendEmailReActivateAccount", r -> {
            AccountRegister reg = r.body(AccountRegister.class);
            return simple(accountOf(db, reg.getMobile(), reg.getEmail()) != null ? "1" : "0");
        });
        s.get("web/resetPasswords/([^/]+)/([^/]+)", r -> resetPassword(db, r.p(1), r.p(2)));

        // ---- the registration's email and phone checks (RestServiceGenerator.createKickboxEmail / createTwilioPhone)
        s.get("v2/verify", r -> {
            VerifyEmailContract v = new VerifyEmailContract();
            String e = r.q("email");
            v.setResult(e != null && e.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}") ? "deliverable" : "undeliverable");
            return v;
        });
        s.get("v1/PhoneNumbers/([^/]+)", r -> {
            // Twilio's lookup checks the number against real numbering data; this stub accepts any
            // "+" followed by 9 to 15 digits and gives null for anything else.
            if (!r.p(1).matches("\\+\\d{9,15}"))
                return null;
            VerifyPhoneContract v = new VerifyPhoneContract();
            // Only the number is echoed back, with none of the country code, national format or
            // carrier fields that Twilio fills in.
            v.setPhoneNumber(r.p(1));
            return v;
        });
    }

    static SimpleContract simple(String value) {
        SimpleContract c = new SimpleContract();
        c.setDataValue(value);
        return c;
    }

    private static UserPrincipal principal(Db db, Member m) {
        Account a = db.account(m.user.getAccountId());
        UserPrincipal p = new UserPrincipal();
        p.setAccountId(a.getAccountId());
        p.setAccountNo(a.getAccountNo());
        p.setCompanyName(a.getCompanyName());
        p.setUserId(m.user.getUserId());
        p.setUserName(m.user.getUserName());
        p.setUserFullName(m.user.getUserFullName());
        p.setEmail(m.user.getEmail());
        p.setContactPhone(m.user.getContactPhone());
        p.setIsAdmin(m.admin);
        p.setIsQLCT(m.qlct);
        List<LocationPermission> permissions = new ArrayList<>();
        for (Long id : m.locationIds) {
            LocationPermission lp = new LocationPermission();
            lp.setLocationId(id);
            permissions.add(lp);
        }
        p.setLocationPermissions(permissions);
        return p;
    }

    private static Object lastLogin(Db db, long locationId, boolean login) {
        Location l = db.location(locationId);
        if (l == null)
            return null;
        Account a = db.account(l.getAccountId());
        if (login)
            a.setLastLoginDttm(Db.now());
        else
            a.setLastLogoutDttm(Db.now());
        return simple("1");
    }

    private static SimpleContract device(Db db, String guid, java.util.function.Consumer<NotificationDevice> change) {
        NotificationDevice d = Db.find(db.devices, x -> x.getDeviceGuid().equals(guid));
        if (d != null)
            change.accept(d);
        return simple(d != null ? "1" : "0");
    }

    /** True when the record changed at or after the byDate parameter (no parameter: always). */
    private static boolean changedSince(Long upd, Long reg, String date) {
        if (date == null || date.isEmpty())
            return true;
        long since = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Long stamp = upd != null ? upd : reg;
        return stamp == null || stamp >= since;
    }

    private static SimpleContract saveProduct(Db db, Req r, boolean insert) {
        Product p = r.body(Product.class);
        p.setAccountId(r.id(1));
        p.setLocationId(r.id(2));
        if (p.getProductId() == null)
            p.setProductId(BigInteger.valueOf(db.nextId()));
        Product old = db.product(p.getProductId());
        if (!insert && old == null)
            return simple("-2");
        if (p.getProductCode() != null && !p.getProductCode().isEmpty() && Db.find(db.products, x -> Objects.equals(x.getLocationId(), p.getLocationId())
                && p.getProductCode().equalsIgnoreCase(x.getProductCode()) && !x.getProductId().equals(p.getProductId())) != null)
            return simple("-1");
        p.setUpdDttm(Db.now());
        if (old != null)
            db.products.remove(old);
        db.products.add(p);
        // Keep the product's default unit row, as the app keeps it locally, so other devices get it by sync.
        if (p.getDefaultProductUnitId() != null) {
            ProductUnitProduct u = Db.find(db.unitProducts, x -> x.getProductId().equals(p.getProductId()) && "1".equals(x.getDefaultUnit()));
            if (u == null) {
                u = new ProductUnitProduct();
                u.setProductId(p.getProductId());
                u.setDefaultUnit("1");
                u.setQuantity(BigDecimal.ONE);
                db.unitProducts.add(u);
            }
            u.setProductUnitId(p.getDefaultProductUnitId());
            u.setAccountId(p.getAccountId());
            u.setLocationId(p.getLocationId());
            u.setUnitName(p.getUnitName());
            u.setPrice(p.getPrice());
            u.setWholesalePrice(p.getWholeSalePrice());
            u.setPriceBigSale(p.getPriceBigSale());
            u.setDispStatus(p.getDispStatus());
        }
        return simple(p.getProductId().toString());
    }

    private static Account accountOf(Db db, String phone, String email) {
        for (Member m : db.members)
            if (Db.samePhone(phone, m.user.getContactPhone()) || (email != null && !email.isEmpty() && email.equalsIgnoreCase(m.user.getEmail())))
                return db.account(m.user.getAccountId());
        return Db.find(db.accounts, a -> Db.samePhone(phone, a.getMobile()) || Db.samePhone(phone, a.getContactPhone())
                || (email != null && !email.isEmpty() && email.equalsIgnoreCase(a.getEmail())));
    }

    /**
     * ErrorCode "1" phone, "2" email, "3" domain already in use, "0" free. AccountStatus comes from the account's
     * subscription: trial "3" (may extend) or "5" (expired, may re-activate); paid "2", or "1" once expired.
     */
    private static ValidateAccount validate(Db db, String phone, String email, String domain) {
        ValidateAccount v = new ValidateAccount();
        Account byPhone = accountOf(db, phone, null), byEmail = accountOf(db, null, email);
        Account a = byPhone != null ? byPhone : byEmail;
        if (a == null) {
            v.setErrorCode(domain != null && db.accountByKey(domain) != null ? "3" : "0");
            return v;
        }
        v.setErrorCode(byPhone != null ? "1" : "2");
        v.setAccountDomain(db.domains.get(a.getAccountId()));
        v.setEmail(a.getEmail());
        LocationSubscriber sub = Db.find(db.packdata, x -> Objects.equals(x.getAccountId(), a.getAccountId()));
        boolean expired = sub != null && sub.getExpireDate() != null && sub.getExpireDate() < Db.now();
        v.setAccountStatus(sub != null && "0".equals(sub.getUseStatus()) ? (expired ? "5" : "3") : (expired ? "1" : "2"));
        return v;
    }

    /** A new trial account: account, location, default store, admin user (password as sent), default customer, params. */
    /** Stores a getting-started step of the account at that location: stepFlow "1" done, "0" not yet. */
    private static AccountJourney journey(Db db, Account a, Long locationId, String action, String stepFlow) {
        AccountJourney j = new AccountJourney();
        j.setJourneyId(db.nextId());
        j.setAccountId(a.getAccountId());
        j.setLocationId(locationId);
        j.setAccountNo(a.getAccountNo());
        j.setAction(action);
        j.setStepFlow(stepFlow);
        db.journeys.add(j);
        return j;
    }

    private static Object createAccount(Db db, AccountRegister reg) {
        if (reg.getAccountDomain() == null || reg.getAccountPassword() == null || db.accountByKey(reg.getAccountDomain()) != null
                || accountOf(db, reg.getMobile(), reg.getEmail()) != null)
            return new Reply(409, null);
        long now = Db.now();
        long accountId = db.accounts.stream().mapToLong(Account::getAccountId).max().orElse(0) + 1;
        String accountNo = String.valueOf(db.accounts.stream().mapToLong(x -> Long.parseLong(x.getAccountNo())).max().orElse(1000) + 1);
        Account a = new Account();
        a.setAccountId(accountId);
        a.setAccountNo(accountNo);
        a.setAccountFullName(reg.getAccountFullName());
        a.setCompanyName(reg.getLocationName());
        a.setAccountType(reg.getAccountType());
        a.setEmail(reg.getEmail());
        a.setMobile(reg.getMobile());
        a.setContactPhone(reg.getContactPhone());
        a.setStateId(reg.getStateId());
        a.setServiceId(reg.getServiceId());
        a.setDispStatus("1");
        a.setRegDttm(now);
        db.accounts.add(a);
        db.domains.put(accountId, reg.getAccountDomain().toLowerCase());

        Location l = new Location();
        l.setLocationId(db.nextId());
        l.setAccountId(accountId);
        l.setAccountNo(accountNo);
        l.setLocationName(reg.getLocationName());
        l.setLocationType(reg.getLocationType());
        l.setEmail(reg.getEmail());
        l.setMobile(reg.getMobile());
        l.setStateId(reg.getStateId());
        l.setDispStatus("1");
        l.setIsDefault("1");
        l.setRegDttm(now);
        db.locations.add(l);
        db.addParams(l);

        Store st = new Store();
        st.setStoreId(BigInteger.valueOf(db.nextId()));
        st.setStoreName(reg.getLocationName());
        st.setLocationId(l.getLocationId());
        st.setAccountId(accountId);
        st.setAccountNo(accountNo);
        st.setDispStatus("1");
        st.setIsDefault("1");
        db.stores.add(st);

        Member m = new Member();
        m.user = new User();
        m.user.setUserId(db.nextId());
        m.user.setAccountId(accountId);
        m.user.setAccountNo(accountNo);
        m.user.setUserName(reg.getMobile());
        m.user.setUserFullName(reg.getAccountFullName());
        m.user.setEmail(reg.getEmail());
        m.user.setContactPhone(reg.getMobile());
        m.user.setIsDefault("1");
        m.password = reg.getAccountPassword();
        m.admin = true;
        m.locationIds.add(l.getLocationId());
        db.members.add(m);

        Customer c = new Customer();
        c.setCustomerId(BigInteger.valueOf(db.nextId()));
        c.setAccountId(accountId);
        c.setLocationId(l.getLocationId());
        c.setAccountNo(accountNo);
        c.setCustomerCode("KL");
        c.setCustomerFullName("Khách lẻ");
        c.setCustomerFullNameAsci("khach le");
        c.setIsDefault("1");
        c.setIsClosePartner("0");
        c.setDispStatus("1");
        c.setRegDttm(now);
        c.setUpdDttm(now);
        db.customers.add(c);

        // what a shop starts with: a product category, a unit, and the getting-started tour's steps not done
        ProductCategory category = new ProductCategory();
        category.setProductCategoryId(BigInteger.valueOf(db.nextId()));
        category.setAccountId(accountId);
        category.setLocationId(l.getLocationId());
        category.setCategoryName("Hàng hóa");
        db.productCategories.add(category);
        ProductUnit unit = new ProductUnit();
        unit.setProductUnitId(BigInteger.valueOf(db.nextId()));
        unit.setAccountId(accountId);
        unit.setLocationId(l.getLocationId());
        unit.setUnitName("Cái");
        unit.setIsDefault("1");
        db.units.add(unit);
        for (String action : new String[]{"SELL", "VIEW_REPORT", "CREATE_PRODUCT"})
            journey(db, a, l.getLocationId(), action, "0");

        LocationSubscriber price = db.packdata.isEmpty() ? null : db.packdata.get(0);
        LocationSubscriber sub = new LocationSubscriber();
        sub.setAccountId(accountId);
        sub.setAccountNo(accountNo);
        sub.setLocationId(l.getLocationId());
        sub.setLocationName(l.getLocationName());
        sub.setLocationType(l.getLocationType());
        sub.setDispStatus("1");
        sub.setUseStatus("0");
        sub.setPaymentPeriod("1");
        sub.setServiceId(reg.getServiceId());
        sub.setFeePrice(price != null ? price.getFeePrice() : BigDecimal.ZERO);
        sub.setFeePriceLifetime(price != null ? price.getFeePriceLifetime() : BigDecimal.ZERO);
        sub.setExpireDate(now + TRIAL_DAYS * 86_400_000L);
        sub.setNotifyDate(sub.getExpireDate() - 5 * 86_400_000L);
        sub.setLockDate(sub.getExpireDate() + 3 * 86_400_000L);
        db.packdata.add(sub);

        ActiveAccount active = new ActiveAccount();
        active.setLeadId(BigInteger.valueOf(accountId));
        active.setAccountNo(accountNo);
        return active;
    }

    /** "1" when the account and email/phone do not pair; else a new password, written to RESET_FILE. */
    private static SimpleContract resetPassword(Db db, String domain, String emailPhone) throws IOException {
        Account a = db.accountByKey(domain);
        Member m = a == null ? null : db.member(a.getAccountId(), emailPhone);
        if (m == null)
            return simple("1");
        String alphabet = "abcdefghjkmnpqrstuvwxyz23456789";
        SecureRandom random = new SecureRandom();
        StringBuilder pw = new StringBuilder();
        for (int i = 0; i < 8; i++)
            pw.append(alphabet.charAt(random.nextInt(alphabet.length())));
        m.password = Db.md5(pw.toString());
        Files.createDirectories(StandInServer.RESET_FILE.getParent());
        Files.writeString(StandInServer.RESET_FILE, String.join("\t", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                        domain, emailPhone, pw) + "\n", StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return simple("0");
    }
}
