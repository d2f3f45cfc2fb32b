/*
 * Checks a handful of unrelated helpers, one per test, by comparing each result with a literal
 * expected value: generic type capture, a byte grid's text form, CA lookup by signing key,
 * post-link parsing and building, a parcel round trip, the database migration rule and a script
 * arithmetic function.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.internal.$Gson$Types;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.ArithmeticFunction;
import analytics.NumberValue;
import analytics.StringValue;
import analytics.Value;
import app.action.DatabaseConfig;
import app.analytics.TweetLinks;
import matrix.ByteMatrix;
import reflect.token.TypeToken;
import script.Environment;
import security.pinning.CaCertIndex;
import twitter.videosaver.gif.downloader.base.conn.IpEntity;

@RunWith(RobolectricTestRunner.class)
public class UtilityClassesTest {

    @Test
    public void typeTokenComparesCanonicalTypes() {
        // The anonymous subclass records List<String> in its generic superclass, which is where
        // the token reads the type from.
        TypeToken<List<String>> captured = new TypeToken<List<String>>() {};
        // Builds the same parameterized type by hand with no owner type, so the test can compare a
        // captured type with a constructed one.
        TypeToken<?> built = new TypeToken<>($Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class));
        // Equality and hash code must depend only on the canonical type, not on how the token was
        // obtained.
        assertEquals(captured, built);
        assertEquals(captured.hashCode(), built.hashCode());
        // rawType drops the type argument and keeps the plain List class.
        assertSame(List.class, built.rawType);
        assertEquals("java.util.List<java.lang.String>", built.toString());
        // Without a type argument there is nothing to capture.
        assertThrows(RuntimeException.class, () -> new TypeToken<String>());
    }

    @Test
    public void byteMatrixPrintsCellsRowByRow() {
        // Three columns by two rows; in set and setFlag the first index is the column and the
        // second the row, as the expected string shows.
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.set(0, 0, 1);
        matrix.setFlag(2, 0, true);
        matrix.set(1, 1, 7);
        // Each cell prints as a space and a symbol. Row 0 is " 1 0 1": set 1, untouched, flag
        // true. Row 1 is " 0   0": the cell set to 7 prints blank.
        assertEquals(" 1 0 1\n 0   0\n", matrix.toString());
    }

    @Test
    public void caCertIndexFindsTheCaWhoseKeySigned() throws Exception {
        X509Certificate[] certs;
        // The resource holds three certificates in the order ca1, ca2, leaf.
        try (InputStream in = getClass().getResourceAsStream("/security/pinning/certs.pem")) {
            certs = CertificateFactory.getInstance("X.509").generateCertificates(in).toArray(new X509Certificate[0]);
        }
        X509Certificate ca1 = certs[0], ca2 = certs[1], leaf = certs[2];
        // Both CAs carry the leaf's issuer name; only ca2's key signed it.
        assertSame(ca2, new CaCertIndex(ca1, ca2).findByIssuer(leaf));
        // ca1 matches the leaf's issuer name but did not sign it, so a name match alone gives
        // null.
        assertNull(new CaCertIndex(ca1).findByIssuer(leaf));
    }

    @Test
    public void tweetLinks() {
        // The id is the numeric segment after "status"; a query or trailing path segments do not
        // change it.
        assertEquals(Long.valueOf(1234L), TweetLinks.parseTweetId("https://twitter.com/jack/status/1234?s=20"));
        assertEquals(Long.valueOf(1234L), TweetLinks.parseTweetId("https://twitter.com/jack/status/1234/photo/1"));
        assertNull(TweetLinks.parseTweetId("https://twitter.com/jack"));
        // A non-numeric segment after "status" gives null rather than an exception.
        assertNull(TweetLinks.parseTweetId("https://twitter.com/jack/status/abc"));

        // The built URI has the form screen name / "status" / id plus a ref_src query whose caret
        // is percent-encoded as %5E.
        assertEquals("https://twitter.com/jack/status/1234?ref_src=twsrc%5Etwitterkit",
                TweetLinks.buildTweetUri("jack", 1234L).toString());
        // An empty screen name is replaced by "twitter_unknown" as the first path segment.
        assertEquals("twitter_unknown", TweetLinks.buildTweetUri("", 5L).getPathSegments().get(0));
        // An id of 0 yields no URI at all.
        assertNull(TweetLinks.buildTweetUri("jack", 0L));
    }

    @Test
    public void ipEntitySurvivesAParcel() {
        IpEntity entity = new IpEntity("Japan", "Tokyo", "JP", "10.0.0.1", 8388, "secret", true);
        Parcel parcel = Parcel.obtain();
        try {
            entity.writeToParcel(parcel, 0);
            // Rewinds to the start so createFromParcel reads the fields back from the first one
            // written.
            parcel.setDataPosition(0);
            // assertEquals relies on IpEntity's equals comparing all seven values.
            assertEquals(entity, IpEntity.CREATOR.createFromParcel(parcel));
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Fixes every other constructor argument so that only the two migration flags differ between
     * cases.
     */
    private static DatabaseConfig config(boolean requireMigration, boolean destructiveOnDowngrade) {
        return new DatabaseConfig(RuntimeEnvironment.getApplication(), "db", null, null, null, false, 1, null, null,
                false, requireMigration, destructiveOnDowngrade, null, null, null, null, null);
    }

    @Test
    public void migrationIsSkippedOnlyForDestructiveDowngrades() {
        // Going from version 3 to 2 is a downgrade, and destructive downgrades turn off the
        // migration requirement.
        assertFalse(config(true, true).isMigrationRequired(3, 2));
        // The same config still requires a migration for the upgrade from 2 to 3.
        assertTrue(config(true, true).isMigrationRequired(2, 3));
        // Without the destructive-downgrade flag, the 3-to-2 downgrade needs a migration.
        assertTrue(config(true, false).isMigrationRequired(3, 2));
        // With requireMigration false, even an upgrade needs none.
        assertFalse(config(false, false).isMigrationRequired(2, 3));
    }

    @Test
    public void arithmeticFunctionRunsTheNamedCommand() {
        ArithmeticFunction function = new ArithmeticFunction();
        Environment env = new Environment();
        List<Value> fiveThree = Arrays.asList(new NumberValue(5.0), new NumberValue(3.0));
        // Operands are taken in list order: 5 - 3 = 2. The zero delta asks for an exact match.
        assertEquals(2.0, function.evaluate("SUBTRACT", env, fiveThree).getNumber(), 0);
        // 5 / 4 = 1.25 shows that DIVIDE works on doubles, not integers.
        assertEquals(1.25, function.evaluate("DIVIDE", env, Arrays.asList(new NumberValue(5.0), new NumberValue(4.0))).getNumber(), 0);
        // NEGATE takes one operand.
        assertEquals(-5.0, function.evaluate("NEGATE", env, Arrays.asList(new NumberValue(5.0))).getNumber(), 0);
        // A string operand turns ADD into concatenation.
        assertEquals("a5", function.evaluate("ADD", env, Arrays.asList(new StringValue("a"), new NumberValue(5.0))).getString());
    }
}
