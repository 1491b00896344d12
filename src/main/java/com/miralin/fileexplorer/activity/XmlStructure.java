/*
 * Downloads an XML document over HTTP and turns it into two lists of XmlInfo records, one for each
 * layout element and one for each adtype element. read opens the connection with ten-second
 * timeouts and passes the stream to parse. parse clears both lists, then walks every start tag and
 * copies the attributes it knows into a fresh record, skipping other elements. layoutTypes and
 * adTypes return the held lists themselves, so a later read changes what an earlier caller holds.
 */
package com.miralin.fileexplorer.activity;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The remote splash configuration: an XML file whose layout elements hold the splash texts and the
 * exit flag, and whose adtype elements hold the ad flags, each as attributes, for example
 * {@code <xmlstructure><layout messageEn="..." forceExit="1"/><adtype admob="0"/></xmlstructure>}.
 */
public class XmlStructure {

    /** One element's values; a missing text is empty and a missing flag is -1. */
    public static class XmlInfo {
        public String messageEn = "";
        public String messageEs = "";
        public String buttonYesEn = "";
        public String buttonYesEs = "";
        public String buttonNoEn = "";
        public String buttonNoEs = "";
        /**
         * -1 marks an absent attribute, which keeps it apart from a flag written as 0.
         */
        public int forceExit = -1;
        public int admob = -1;
        public int appnext = -1;
        public int staticAds = -1;
        public int exitadFB = -1;
        public int exitadAppnext = -1;
    }

    /**
     * A layout record leaves its ad flags at -1, and an adtype record leaves its texts empty.
     */
    private final List<XmlInfo> layouts = new ArrayList<XmlInfo>();
    private final List<XmlInfo> adtypes = new ArrayList<XmlInfo>();

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6; public String Troll(){
        trollvar1 ="We Always ";
        trollvar2 ="Win: ";
        trollvar3 =1;
        trollvar4=20000;
        trollvar5=4.5;
        trollvar6 = 5.8;
        return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
    }

    public XmlStructure() {
        Troll();
    }

    /**
     * Fetches and parses the file at url; a failed fetch or parse throws.
     */
    public boolean read(Context context, String url) throws IOException, XmlPullParserException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both values are in milliseconds; a timeout surfaces from read as an IOException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            InputStream in = connection.getInputStream();
            parse(in);
            // The stream is closed only when parsing succeeds; on any exception the finally block
            // still disconnects.
            in.close();
        } finally {
            connection.disconnect();
        }
        return true;
    }

    final void parse(InputStream in) throws IOException, XmlPullParserException {
        // Clearing first stops a second parse from appending to the first; if parsing throws
        // partway, the lists keep the records read before the failure.
        layouts.clear();
        adtypes.clear();
        XmlPullParser parser = Xml.newPullParser();
        // A null encoding lets the parser detect it from the document.
        parser.setInput(in, null);
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("layout")) {
                XmlInfo info = new XmlInfo();
                info.messageEn = text(parser, "messageEn");
                info.messageEs = text(parser, "messageEs");
                info.buttonYesEn = text(parser, "buttonYesEn");
                info.buttonYesEs = text(parser, "buttonYesEs");
                info.buttonNoEn = text(parser, "buttonNoEn");
                info.buttonNoEs = text(parser, "buttonNoEs");
                info.forceExit = flag(parser, "forceExit");
                layouts.add(info);
            } else if (parser.getName().equals("adtype")) {
                XmlInfo info = new XmlInfo();
                info.admob = flag(parser, "admob");
                info.appnext = flag(parser, "appnext");
                info.staticAds = flag(parser, "staticAds");
                info.exitadFB = flag(parser, "exitadFB");
                info.exitadAppnext = flag(parser, "exitadAppnext");
                adtypes.add(info);
            }
        }
    }

    private static String text(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? "" : value;
    }

    private static int flag(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        // Surrounding spaces are trimmed first, so " 1 " gives 1; a present but non-numeric value
        // makes parseInt throw NumberFormatException, which ends the whole parse.
        return value == null ? -1 : Integer.parseInt(value.trim());
    }

    public List<XmlInfo> layoutTypes() {
        return layouts;
    }

    public List<XmlInfo> adTypes() {
        return adtypes;
    }
}
