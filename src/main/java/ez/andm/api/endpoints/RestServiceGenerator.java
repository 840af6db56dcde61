// Credential header: "Authorization: Basic base64(<account>\<name>:<password>)" (UTF-8); <account> is storeCode (AccountNo), or accountDomain before login and always for loginWithDomain; <name> is username, or email/phone before login and always for loginWithDomain; light, email and phone checks send none.
package ez.andm.api.endpoints;

import ez.andm.api.core.EzApiCredential;
import ez.andm.settings.EzSettings;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The main and image services use the "ws" base URL; the light
 * service and the email and phone checks use "lightWs" (ez.properties).
 */
public class RestServiceGenerator {

    private static final OkHttpClient baseClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static <S> S createService(Class<S> serviceClass, EzApiCredential credential) {
        return create(serviceClass, EzSettings.getServiceUrl(), authorization(credential, false), true);
    }

    /**
     * For calls that return raw bytes (ResponseBody), such as the logo and product images.
     */
    public static <S> S createImageService(Class<S> serviceClass, EzApiCredential credential) {
        return create(serviceClass, EzSettings.getServiceUrl(), authorization(credential, false), false);
    }

    public static <S> S createServiceLoginDomain(Class<S> serviceClass, EzApiCredential credential) {
        return create(serviceClass, EzSettings.getServiceUrl(), authorization(credential, true), true);
    }

    public static <S> S createLightService(Class<S> serviceClass) {
        return create(serviceClass, EzSettings.getLightServiceUrl(), null, true);
    }

    public static <S> S createKickboxEmail(Class<S> serviceClass) {
        return create(serviceClass, EzSettings.getLightServiceUrl(), null, true);
    }

    public static <S> S createTwilioPhone(Class<S> serviceClass) {
        return create(serviceClass, EzSettings.getLightServiceUrl(), null, true);
    }

    /**
     * Null when there is no credential, name or password, so the request goes out without it.
     */
    private static String authorization(EzApiCredential credential, boolean byDomain) {
        if (credential == null || credential.getPassword() == null)
            return null;

        String account = byDomain || isEmpty(credential.getStoreCode()) ? credential.getAccountDomain() : credential.getStoreCode();
        String name = byDomain || isEmpty(credential.getUsername()) ? credential.getEmail() : credential.getUsername();
        if (isEmpty(account) || isEmpty(name))
            return null;

        return Credentials.basic(account + "\\" + name, credential.getPassword(), StandardCharsets.UTF_8);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    private static <S> S create(Class<S> serviceClass, String baseUrl, final String authorization, boolean json) {
        OkHttpClient client = baseClient;
        if (authorization != null) {
            client = baseClient.newBuilder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", authorization).build()))
                    .build();
        }

        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client);
        if (json)
            builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build().create(serviceClass);
    }
}
