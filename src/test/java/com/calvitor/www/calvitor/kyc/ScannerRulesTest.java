/*
 * Checks the MRZ reader on the ICAO specimen passport and TD1 card, and the ID scanner's refusal
 * of a licence the SDK cannot verify. The MRZ test parses the text, reads a field and checks the
 * check digits, then edits one digit and cuts one character to see both rejected. The licence test
 * configures the SDK with a licence built in the right format but RSA-encrypted with a fresh key.
 * It then runs the scanner activity the SDK starts and records what the callback reports.
 */
package com.calvitor.www.calvitor.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.bribetra.mrz.types.MrzFormat;
import com.google.gson.Gson;
import com.zennetia.android.sdk.scanid.Licence.SDKLicence;
import com.zennetia.android.sdk.scanid.activities.IDScannerActivity;
import com.zennetia.android.sdk.scanid.callback.OctusResultCallback;
import com.zennetia.android.sdk.scanid.response.OctusResult;
import com.zennetia.android.sdk.scanid.settings.Octus;
import com.zennetia.android.sdk.scanid.settings.OctusConfig;
import com.zennetia.android.sdk.scanid.util.Country;
import com.zennetia.android.sdk.scanid.util.Document;
import com.zennetia.android.sdk.scanid.util.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.KeyPairGenerator;
import java.security.PrivateKey;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The ID scanner's rules: MRZ check digits and its licence check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerRulesTest {
    // ICAO 9303 specimen passport.
    static final String PASSPORT = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\nL898902C36UTO7408122F1204159ZE184226B<<<<<10";

    @Test
    public void mrzCheckDigitsAreVerified() {
        // The format is chosen from the shape of the lines. Dropping one character from the first
        // line at the end of this test gives null instead.
        MrzFormat format = MrzFormat.get(PASSPORT);
        assertEquals(MrzFormat.PASSPORT, format);
        assertEquals("L898902C3", format.read(PASSPORT, format.documentNumber));
        assertTrue(format.checksumsValid(PASSPORT));
        // one digit of the birth date misread: its check digit no longer matches
        assertFalse(format.checksumsValid(PASSPORT.replace("7408122", "7408152")));
        // TD1 identity card specimen, and a line of the wrong length
        String card = "I<UTOD231458907<<<<<<<<<<<<<<<\n7408122F1204159UTO<<<<<<<<<<<6\nERIKSSON<<ANNA<MARIA<<<<<<<<<<";
        assertTrue(MrzFormat.get(card).checksumsValid(card));
        assertNull(MrzFormat.get(PASSPORT.substring(1)));
    }

    @Test
    public void scanWithoutAValidLicenceIsRefused() throws Exception {
        // A live activity is needed because initialise starts the scanner from it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array, so the anonymous callback can store what it was given for the
        // assertions below.
        String[] failure = new String[1];
        Octus.setSdkConfig(new OctusConfig.Builder()
                .setLicenseKey(licenceSignedByAnotherKey(host.getPackageName()))
                .setScanMode(Utility.ScanMode.AUTO)
                .setLanguage(Utility.Language.EN)
                .setDocumentCountry(Country.IN)
                .setDocumentType(Document.PAN)
                .setDocumentSubType(Utility.SubType.OCR)
                .setDocumentSide(Utility.Side.FRONT)
                .build()).initialise(host, new OctusResultCallback() {
            @Override
            public void onScanSuccess(OctusResult result) {
                failure[0] = "scanned";
            }

            @Override
            public void onScanFailure(String error) {
                failure[0] = error;
            }
        });
        // The scanner is built from the exact intent the SDK started. Idling the main looper lets
        // its licence check run and call back before the asserts.
        Intent scan = shadowOf(host).getNextStartedActivity();
        IDScannerActivity scanner = Robolectric.buildActivity(IDScannerActivity.class, scan).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("806", failure[0]);
        assertTrue(scanner.isFinishing());
        // The refused licence is never kept on the scanner.
        assertNull(scanner.licence);
    }

    /** A licence in the SDK's format (data|rsa(aes key)) for this app, valid till 2099, but not from the SDK's maker. */
    static String licenceSignedByAnotherKey(String appId) throws Exception {
        // The licence names this app's package, so only the signing key can cause the refusal.
        SDKLicence licence = new SDKLicence("OCTUS", "APP", appId, "2099-12-31", 0, "", "", "");
        byte[] aesKey = new byte[16];
        // The licence JSON is encrypted with a 16-byte AES-128 key in ECB mode.
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5PADDING");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        byte[] data = aes.doFinal(new Gson().toJson(licence).getBytes("UTF-8"));
        // A new 512-bit RSA pair is made on each call, so its key cannot be one the SDK knows.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(512);
        PrivateKey ours = generator.generateKeyPair().getPrivate();
        // The AES key is Base64-encoded first and then encrypted with the private key, which is
        // the shape the format gives for the key part.
        Cipher rsa = Cipher.getInstance("RSA");
        rsa.init(Cipher.ENCRYPT_MODE, ours);
        byte[] key = rsa.doFinal(Base64.encode(aesKey, Base64.NO_WRAP));
        // The two parts are joined with "|", and the whole text is Base64-encoded once more.
        String licenceText = Base64.encodeToString(data, Base64.NO_WRAP) + "|" + Base64.encodeToString(key, Base64.NO_WRAP);
        return Base64.encodeToString(licenceText.getBytes("UTF-8"), Base64.NO_WRAP);
    }
}
