package com.caldebex.smartcontrolpro.model.entity;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.Serializable;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * A device found by SSDP: the LOCATION header of its search reply, then the root device's type
 * and names from the description XML at that location.
 */
public class UPnPDevice implements Serializable {
    private String hostAddress;
    private String location;
    private String deviceType = "";
    private String friendlyName = "";
    private String modelName = "";

    public UPnPDevice(String hostAddress, String ssdpResponse) {
        this.hostAddress = hostAddress;
        // Header lines are "Name: value"; names are case-insensitive.
        for (String line : ssdpResponse.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("LOCATION")) {
                location = line.substring(colon + 1).trim();
            }
        }
    }

    /**
     * Reads the description XML. The root device's own elements come before its deviceList, so
     * the first element of each name in document order belongs to the root device.
     */
    public void update(String descriptionXml) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // No external entities, as in XmlUtils.
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Exception ignored) {
        }
        try {
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Exception ignored) {
        }
        try {
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Exception ignored) {
        }
        try {
            Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(descriptionXml)));
            deviceType = firstText(document, "deviceType");
            friendlyName = firstText(document, "friendlyName");
            modelName = firstText(document, "modelName");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String firstText(Document document, String tag) {
        NodeList nodes = document.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : "";
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public String getLocation() {
        return location;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }
}
