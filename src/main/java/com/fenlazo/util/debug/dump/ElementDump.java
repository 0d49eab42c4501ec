/*
 * Serializes a DOM Element to XML text using one shared TransformerFactory and a new Transformer
 * per call, asking it not to add indentation.
 */
package com.fenlazo.util.debug.dump;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

public class ElementDump implements DumpMethod {
    private static TransformerFactory tf = TransformerFactory.newInstance();

    public String dump(Object o) {
        if ((o instanceof Element) && (tf != null)) {
            StringWriter sw = new StringWriter();
            try {
                Transformer transformer = tf.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "no");
                transformer.transform(new DOMSource((Element) o), new StreamResult(sw));

                sw.flush();

                return sw.toString();
            } catch (TransformerConfigurationException tce) {
            } catch (TransformerException te) {
            }
        }

        // Reached for anything that is not an Element or when the transform fails; string
        // concatenation turns null into the text null instead of throwing.
        return "" + o;
    }
}
