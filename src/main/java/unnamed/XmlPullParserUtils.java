/*
 * Static checks on an XmlPullParser's current event, tag name and attributes. Names match either
 * in full or by local name, with everything up to the first colon dropped.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlPullParserUtils {

	public static boolean isEndTag(XmlPullParser parser) throws XmlPullParserException {
		// 3 is XmlPullParser.END_TAG.
		return parser.getEventType() == 3;
	}

	public static boolean isStartTagWithLocalName(XmlPullParser parser, String name) throws XmlPullParserException {
		// The start-tag check runs first, so getName() is read only on a start tag.
		return isStartTag(parser) && getLocalName(parser.getName()).equals(name);
	}

	public static boolean isStartTagWithName(XmlPullParser parser, String name) throws XmlPullParserException {
		return isStartTag(parser) && parser.getName().equals(name);
	}

	/**
	 * Returns the first match's value, or null when none matches; e.g. localName "lang" matches
	 * "xml:lang".
	 */
	public static String getAttributeLocalValue(XmlPullParser parser, final String localName) {
		for (int i = 0; i < parser.getAttributeCount(); i++) {
			if (getLocalName(parser.getAttributeName(i)).equals(localName)) {
				return parser.getAttributeValue(i);
			}
		}
		return null;
	}

	public static String getAttributeValue(XmlPullParser parser, String name) {
		for (int i = 0; i < parser.getAttributeCount(); i++) {
			if (parser.getAttributeName(i).equals(name)) {
				return parser.getAttributeValue(i);
			}
		}
		return null;
	}

	public static String getLocalName(final String 关键字) {
		// 58 is ':', and only the first colon counts, so "a:b:c" gives "b:c" and "plain" stays
		// unchanged.
		final int indexOf = 关键字.indexOf(58);
		return (indexOf != -1) ? 关键字.substring(indexOf + 1) : 关键字;
	}

	public static boolean isEndTagWithName(XmlPullParser parser, final String name) throws XmlPullParserException {
		return isEndTag(parser) && parser.getName().equals(name);
	}

	public static boolean isStartTag(XmlPullParser parser) throws XmlPullParserException {
		// 2 is XmlPullParser.START_TAG.
		return parser.getEventType() == 2;
	}


}
