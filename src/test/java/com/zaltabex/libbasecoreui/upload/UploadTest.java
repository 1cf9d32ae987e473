/*
 * Tests the two attribution uploaders against a local HTTPS MockWebServer. The uploaders are
 * singletons built once, so the class starts one server and points AppConfigInfo.HTTP_HOST at it.
 * It then builds both instances while system properties name a temporary trust store holding the
 * server certificate, and restores the properties. Each test sets the brand, the manufacturer and
 * the uploader's private oaid through on, triggers open, register or pay, then takes the posted
 * JSON body and checks its fields with next, or uses assertNoRequest to require that nothing
 * arrives within 500 ms. signedUpDaysAgo moves the saved user's create_time back by a given number
 * of days.
 */
package com.zaltabex.libbasecoreui.upload;

import android.app.Application;

import androidx.activity.ComponentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.upload.oppo.OppoUploadUtils;
import com.zaltabex.libbasecoreui.upload.vivo.VivoUploadUtils;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.testing.AppTestCase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

// With Conscrypt as first security provider the JDK's TLS fails to start.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UploadTest extends AppTestCase {

    /** One server for the class: the uploaders are singletons that keep their first host. */
    private static final MockWebServer server = new MockWebServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    /**
     * These getInstance calls return the instances already built in startServer, with the server's
     * host and trust.
     */
    private final OppoUploadUtils oppo = OppoUploadUtils.getInstance();
    private final VivoUploadUtils vivo = VivoUploadUtils.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        // The certificate names localhost as a subject alternative name, so hostname checks
        // against "localhost" pass.
        HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        // The false argument serves TLS directly rather than through a proxy tunnel.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false);
        ((QueueDispatcher) server.getDispatcher()).setFailFast(new MockResponse().setBody("{}"));
        server.start();
        // Host and port only, with no scheme.
        AppConfigInfo.HTTP_HOST = "localhost:" + server.getPort();
        // Trust the certificate only while the uploaders build their clients.
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("test", cert.certificate());
        File file = File.createTempFile("trust", ".p12");
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, "test".toCharArray());
        }
        // setProperties replaces the whole set, so restoring the clone also undoes the three trust
        // store keys.
        Properties saved = (Properties) System.getProperties().clone();
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "test");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        OppoUploadUtils.getInstance();
        VivoUploadUtils.getInstance();
        System.setProperties(saved);
        // The clients were built while the file existed, and it is not needed afterwards.
        file.delete();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void oppoOpenRegisterAndPayPostTheirEvents() throws Exception {
        on("OPPO", oppo, "oppo-oaid");
        oppo.openAction(owner, app);
        // Open posts dataType 1 and register posts dataType 2, neither with payAmount; pay posts
        // dataType 3 with the amount in cents, so 19.99 becomes 1999.
        assertNull(next(1).get("payAmount"));
        oppo.registerAction(owner, app, false);
        assertNull(next(2).get("payAmount"));
        signedUpDaysAgo(0);
        oppo.payAction(owner, app, 19.99);
        assertEquals(1999, next(3).get("payAmount").getAsLong());
    }

    @Test
    public void vivoOpenRegisterAndPayPostTheirEvents() throws Exception {
        // An OAID starting with A is refused on OPPO only.
        on("vivo", vivo, "A-vivo-oaid");
        vivo.openAction(owner, app);
        // Open and register post ACTIVATION and REGISTER with no cvParam; pay posts PAY with
        // cvParam 1999, in cents.
        assertNull(next("ACTIVATION").get("cvParam"));
        vivo.registerAction(owner, app, false);
        assertNull(next("REGISTER").get("cvParam"));
        signedUpDaysAgo(0);
        vivo.payAction(owner, app, 19.99);
        assertEquals(1999, next("PAY").get("cvParam").getAsLong());
    }

    @Test
    public void skipsWithoutOaidOnTabletsForOppoOaidStartingWithAAndOnOtherBrands() throws Exception {
        on("vivo", vivo, "").openAction(owner, app);
        assertNoRequest();
        on("vivo", vivo, "00000000-0000-0000-0000-000000000000").openAction(owner, app);
        assertNoRequest();
        on("OPPO", oppo, "A-oppo-oaid").openAction(owner, app);
        assertNoRequest();
        // A brand that matches neither uploader sends nothing, even with an id the vivo uploader
        // accepts above.
        on("samsung", vivo, "A-vivo-oaid").openAction(owner, app);
        assertNoRequest();
        // Tablet-sized qualifiers: even a valid OAID on the matching brand sends nothing.
        RuntimeEnvironment.setQualifiers("w1280dp-h800dp-xlarge");
        on("OPPO", oppo, "oppo-oaid").openAction(owner, app);
        assertNoRequest();
    }

    @Test
    public void registerCheckSendsOnlyJustAfterSignUpAndPayWithinSevenDays() throws Exception {
        on("vivo", vivo, "A-vivo-oaid");
        // With no sign-up time set yet, a checked register and a pay both send nothing.
        vivo.registerAction(owner, app, true);
        vivo.payAction(owner, app, 1);
        assertNoRequest();
        // Eight days back: outside the seven days, so pay is refused too.
        signedUpDaysAgo(8);
        vivo.registerAction(owner, app, true);
        vivo.payAction(owner, app, 1);
        assertNoRequest();
        // Six days back: pay is within seven days and posts PAY, but register only posts just
        // after sign-up, which happens at 0 days below.
        signedUpDaysAgo(6);
        vivo.registerAction(owner, app, true);
        assertNoRequest();
        vivo.payAction(owner, app, 1);
        next("PAY");
        signedUpDaysAgo(0);
        vivo.registerAction(owner, app, true);
        next("REGISTER");
        // The OPPO uploader follows the same rules: dataType 2 at 0 days, no register at 6 days
        // and no pay at 8 days.
        on("OPPO", oppo, "oppo-oaid");
        oppo.registerAction(owner, app, true);
        next(2);
        signedUpDaysAgo(6);
        oppo.registerAction(owner, app, true);
        assertNoRequest();
        signedUpDaysAgo(8);
        oppo.payAction(owner, app, 1);
        assertNoRequest();
    }

    private static <T extends BaseUpload> T on(String brand, T uploader, String oaid) throws Exception {
        ShadowBuild.setBrand(brand);
        ShadowBuild.setManufacturer(brand);
        Field field = BaseUpload.class.getDeclaredField("oaid");
        field.setAccessible(true);
        // oaid is a private field of BaseUpload; the uploader is returned so a call can be chained
        // onto it.
        field.set(uploader, oaid);
        return uploader;
    }

    private static void signedUpDaysAgo(int days) {
        signIn(false);
        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        // Written in the "yyyy-MM-dd HH:mm:ss" form, the given number of days before now, then
        // saved so the uploaders read it.
        entity.getUserInfo().create_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)));
        UserInfoUtils.getInstance().saveUserInfo(entity);
    }

    private JsonObject next(int dataType) throws Exception {
        JsonObject body = take();
        assertEquals(dataType, body.get("dataType").getAsInt());
        // Every OPPO body must carry the OAID set by on, the app's package and the brand, besides
        // the expected dataType.
        assertEquals("oppo-oaid", body.get("ouId").getAsString());
        assertEquals(app.getPackageName(), body.get("pkg").getAsString());
        assertEquals("OPPO", body.get("brand").getAsString());
        return body;
    }

    private JsonObject next(String cvType) throws Exception {
        JsonObject body = take();
        assertEquals(cvType, body.get("cvType").getAsString());
        assertEquals("OAID", body.get("userIdType").getAsString());
        assertEquals("A-vivo-oaid", body.get("userId").getAsString());
        assertEquals(app.getPackageName(), body.get("pkgName").getAsString());
        assertEquals("vivo", body.get("brand").getAsString());
        return body;
    }

    private static JsonObject take() throws Exception {
        // Waits up to 10 s because uploads run off the test thread; a null request fails with "no
        // upload".
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no upload", request);
        assertEquals("POST", request.getMethod());
        assertEquals("/api/v1/public/attribution/upload", request.getPath());
        return new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
    }

    private static void assertNoRequest() throws Exception {
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }
}
