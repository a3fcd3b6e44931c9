/*
 * Stores app settings as small XML files in the TIS-Smarthome folder under the app's external
 * files directory: a list of database entries, a message log, a database version and a network
 * port. Each Create method writes one file with Android's XmlSerializer, replacing the whole file
 * on every call. Each get method reads it back with a DOM parser that has external entities turned
 * off. The readers catch their own errors and fall back to an empty or default list, or to the
 * text of Constants.DEFAULT_UDP_PORT. getDatabaseXmlList and CreatDefualtDbXmlFilt work as a pair:
 * when database.xml is missing, empty or unreadable, it is rebuilt from the folder's subfolders
 * and written back.
 */
package com.caldebex.smartcontrolpro.util;

import android.content.Context;
import android.util.Xml;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.entity.MessageXmlEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

public class XmlUtils {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile XmlUtils xmlUtils;
    private String dbPath;

    private XmlUtils(Context context) {
        // Computed once, when the single instance is built. requireNonNull makes getInstance throw
        // NullPointerException if the external files directory is unavailable.
        dbPath = Objects.requireNonNull(App.getInstance().getExternalFilesDir(null)).getPath() + "/TIS-Smarthome/";
    }

    //使用单例模式
    public static XmlUtils getInstance(Context ctx) {
        if (xmlUtils == null) {
            synchronized (XmlUtils.class) {
                // This second null check runs under the class lock, so when two threads race past
                // the first check, only one of them creates the instance.
                if (xmlUtils == null) {
                    xmlUtils = new XmlUtils(ctx);
                }
            }
        }
        return xmlUtils;
    }

    //关闭外部实体解析,防止XXE
    private static void disableExternalEntities(DocumentBuilderFactory factory) {
        // setFeature throws if the parser does not support a feature. Each feature has its own
        // try, so a failure on one still lets the other be set and the parser still be built.
        try {
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Exception ignored) {
        }
        try {
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Exception ignored) {
        }
        factory.setExpandEntityReferences(false);
    }

    /**
     * Called from the finally blocks, so the stream is closed even when writing fails partway. Any
     * error from close is ignored.
     */
    private static void closeQuietly(FileOutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 创建databasexml文件
     */
    public void CreateDatabaseXmlFile(List<DatabaseEntity> list) {
        FileOutputStream os = null;
        XmlSerializer serializer = null;
        // The dbPath folder must already exist. If it does not, the FileOutputStream constructor
        // throws, the catch prints the error and nothing is written.
        File file = new File(dbPath, "database.xml");
        try {
            // Opening the stream truncates any existing database.xml before anything is written.
            // If serializing then fails, the file is left empty or partial.
            os = new FileOutputStream(file);
            // 生成序列化器
            serializer = Xml.newSerializer();
            serializer.setOutput(os, "utf-8");
            // 设置文件声明
            serializer.startDocument("utf-8", true);
            serializer.startTag(null, "general");
            // An empty list writes only an empty general root element.
            for (DatabaseEntity e : list) {
                serializer.startTag(null, "database");

                serializer.startTag(null, "id");
                serializer.text(e.getId());
                serializer.endTag(null, "id");

                serializer.startTag(null, "networkType");
                serializer.text(e.getNetworkType());
                serializer.endTag(null, "networkType");

                serializer.startTag(null, "name");
                serializer.text(e.getName());
                serializer.endTag(null, "name");

                serializer.startTag(null, "mac");
                serializer.text(e.getMac());
                serializer.endTag(null, "mac");

                serializer.startTag(null, "serverIP");
                serializer.text(e.getServerIP());
                serializer.endTag(null, "serverIP");

                serializer.endTag(null, "database");
            }
            serializer.endTag(null, "general");
            serializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(os);
        }
    }

    //解析databasexml文件
    public List<DatabaseEntity> getDatabaseXmlList() {
        List<DatabaseEntity> list = new ArrayList<>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        disableExternalEntities(factory);
        try {
            DocumentBuilder documentBuilder = factory.newDocumentBuilder();
            File file = new File(dbPath, "database.xml");
            // A missing file is not an error here: a default list is built, written to disk and
            // returned.
            if (!file.exists()) {
                return CreatDefualtDbXmlFilt();
            }
            Document document = documentBuilder.parse(file);
            Element general = document.getDocumentElement();
            NodeList database, databases;
            Element is, networkType, mac, serverIP, name;
            // getElementsByTagName matches database elements at any depth below the root, not only
            // direct children.
            database = general.getElementsByTagName("database");
            Logger.d("xml===databases.getLength()==" + database.getLength());
            if (database.getLength() > 0) {
                for (int x = 0; x < database.getLength(); x++) {
                    DatabaseEntity entity = new DatabaseEntity();
                    databases = database.item(x).getChildNodes();
                    for (int i = 0; i < databases.getLength(); i++) {
                        // Node type 1 is ELEMENT_NODE. The check skips the whitespace text nodes
                        // between tags, which would fail the cast to Element.
                        if (databases.item(i).getNodeType() == 1) {
                            Element stuElement = (Element) databases.item(i); //根据2级节点nodeName获值
                            // Fields are matched by tag name, so their order in the file does not
                            // matter. Unknown tags are ignored, a missing tag leaves that field
                            // unset, and if a tag is repeated the last one wins.
                            if ("id".equals(stuElement.getNodeName())) {
                                is = (Element) databases.item(i);
                                entity.setId(is.getTextContent());
                                Logger.d("xml===databases.getLength()==id==" + is.getTextContent());
                            } else if ("networkType".equals(stuElement.getNodeName())) {
                                networkType = (Element) databases.item(i);
                                entity.setNetworkType(networkType.getTextContent());
                                Logger.d("xml===databases.getLength()==networkType==" + networkType.getTextContent());
                            } else if ("name".equals(stuElement.getNodeName())) {
                                name = (Element) databases.item(i);
                                entity.setName(name.getTextContent());
                                Logger.d("xml===databases.getLength()==name==" + name.getTextContent());
                            } else if ("mac".equals(stuElement.getNodeName())) {
                                mac = (Element) databases.item(i);
                                entity.setMac(mac.getTextContent());
                                Logger.d("xml===databases.getLength()==mac==" + mac.getTextContent());
                            } else if ("serverIP".equals(stuElement.getNodeName())) {
                                serverIP = (Element) databases.item(i);
                                entity.setServerIP(serverIP.getTextContent());
                                Logger.d("xml===databases.getLength()==serverIP==" + serverIP.getTextContent());
                            }
                        }
                    }
                    // The entity is added even if none of its child tags were recognised.
                    list.add(entity);
                }

            }
            // A well-formed file with no database element is treated like a missing one and
            // replaced with the default.
            if (list.size() == 0) {
                return CreatDefualtDbXmlFilt();
            }
        } catch (Exception e) {
            Logger.d("logger===getDatabaseXmlList========" + e);
            e.printStackTrace();
            return CreatDefualtDbXmlFilt();
        }
        return list;
    }

    //根据TIS-Smarthome文件夹下的子文件夹生成默认的databasexml文件
    public List<DatabaseEntity> CreatDefualtDbXmlFilt() {
        // Builds the same folder path as dbPath, but computes it again on each call.
        String mFilePath = Objects.requireNonNull(App.getInstance().getExternalFilesDir(null)).getPath() + "/TIS-Smarthome/";
        List<DatabaseEntity> dbXmls = new ArrayList<>();
        List<String> fileName = new ArrayList<>();
        //获取文件目録下的所有文件
        File dir = new File(mFilePath);
        // listFiles returns null when the folder is missing or is not a directory; the null check
        // then leaves fileName empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                Logger.d("xml===TIS-Smarthome文件夹下文件有===" + file.getName());
                // list() returns null for plain files, so only subfolders with at least one entry
                // are used. For example, subfolder A with two files, empty subfolder B and a file
                // x.txt give the single name A.
                if (file.list() != null) {
                    if (file.list().length > 0) {
                        fileName.add(file.getName());
                        for (String f : file.list()
                        ) {
                            Logger.d("xml===" + file.getName() + "文件夹下文件有===" + f);
                        }
                    }
                }
            }
        }
        //若TIS-Smarthome文件夹下获取到非空文件夹 ，就取获取到文件夹数据
        if (fileName.size() > 0) {
            for (String name : fileName
            ) {
                // Each default entry uses its folder name; the other four constructor arguments
                // are the same fixed strings for every entry.
                dbXmls.add(new DatabaseEntity("0", "3", name, "0", "0"));
            }
        } else {
            //判断 HAWK 中有没有数据库名字 有就取出来做名字，没有就默认Home
            String current_db_name = "Home";
            // When there are no usable subfolders, one entry is made, named from the Hawk key
            // current_db_name if it is stored, or "Home" otherwise.
            if (Hawk.contains("current_db_name")) {
                current_db_name = Hawk.get("current_db_name");
                Logger.d("logger===选择当前数据库==" + current_db_name);
            }
            dbXmls.add(new DatabaseEntity("0", "3", current_db_name, "0", "0"));
        }
        // Writing the list back means the next getDatabaseXmlList call finds a file and parses it
        // instead of rebuilding it.
        this.CreateDatabaseXmlFile(dbXmls);
        return dbXmls;
    }

    /*创建消息xml文件*/
    public void CreateMessageXmlFile(List<MessageXmlEntity> list) {
        Logger.d("xml===dbPath==3=" + dbPath);
        FileOutputStream os = null;
        XmlSerializer serializer = null;
        File file = new File(dbPath, "message.xml");
        //写xml
        try {
            os = new FileOutputStream(file);
            // 获取序列化器:准备写数据标签,相同标签多次调用
            serializer = Xml.newSerializer();
            serializer.setOutput(os, "utf-8");
            // 设置文件声明
            serializer.startDocument("utf-8", true);
            // 由于xml是树状结构,所以需要唯一根标签
            serializer.startTag(null, "general");
            for (MessageXmlEntity e : list) {
                serializer.startTag(null, "message");

                serializer.startTag(null, "MessageLogID");
                // Concatenating with the empty string turns the numeric ID into text for the
                // serializer. Type is converted the same way below.
                serializer.text(e.getMessageLogID() + "");
                serializer.endTag(null, "MessageLogID");

                serializer.startTag(null, "FirewareTime");
                serializer.text(e.getFirewareTime());
                serializer.endTag(null, "FirewareTime");

                serializer.startTag(null, "Content");
                serializer.text(e.getContent());
                serializer.endTag(null, "Content");

                serializer.startTag(null, "MacAddress");
                serializer.text(e.getMacAddress());
                serializer.endTag(null, "MacAddress");

                serializer.startTag(null, "Type");
                serializer.text(e.getType() + "");
                serializer.endTag(null, "Type");

                serializer.endTag(null, "message");
            }
            serializer.endTag(null, "general");
            serializer.endDocument();                             // 文件声明结束
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(os);
        }
    }

    /*解析message.xml文件*/
    public List<MessageXmlEntity> getMessageXmlList() {
        List<MessageXmlEntity> list = new ArrayList<>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        disableExternalEntities(factory);
        try {
            DocumentBuilder documentBuilder = factory.newDocumentBuilder();
            File file = new File(dbPath, "message.xml");
            // Unlike database.xml, a missing message.xml gives an empty list and no file is
            // created.
            if (!file.exists()) {
                return list;
            }
            Document document = documentBuilder.parse(file);
            Element general = document.getDocumentElement();
            NodeList message = general.getElementsByTagName("message");
            Logger.d("xml===message.getLength()==" + message.getLength());
            for (int y = 0; y < message.getLength(); y++) {
                MessageXmlEntity entity = new MessageXmlEntity();
                NodeList messages = message.item(y).getChildNodes();
                for (int i = 0; i < messages.getLength(); i++) {
                    if (messages.item(i).getNodeType() == 1) {
                        Element element = (Element) messages.item(i); //根据2级节点nodeName获值
                        if ("MessageLogID".equals(element.getNodeName())) {
                            element = (Element) messages.item(i);
                            // An empty MessageLogID or Type tag has no first child, which causes a
                            // NullPointerException, and non-numeric text causes a
                            // NumberFormatException. Either one ends parsing, and the catch
                            // returns only the messages already added.
                            entity.setMessageLogID(Integer.valueOf(element.getFirstChild().getNodeValue()));
                        } else if ("FirewareTime".equals(element.getNodeName())) {
                            element = (Element) messages.item(i);
                            entity.setFirewareTime(element.getTextContent());
                        } else if ("Content".equals(element.getNodeName())) {
                            element = (Element) messages.item(i);
                            entity.setContent(element.getTextContent());
                        } else if ("MacAddress".equals(element.getNodeName())) {
                            element = (Element) messages.item(i);
                            entity.setMacAddress(element.getTextContent());
                        } else if ("Type".equals(element.getNodeName())) {
                            element = (Element) messages.item(i);
                            entity.setType(Integer.valueOf(element.getFirstChild().getNodeValue()));
                        }
                    }
                }
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /*创建version.xml*/
    public void CreateVersionXmlFile(String version) {
        Logger.d("xml===dbPath==4=" + dbPath);
        FileOutputStream os = null;
        XmlSerializer serializer = null;
        File file = new File(dbPath, "version.xml");
        //写xml
        try {
            os = new FileOutputStream(file);
            // 获取序列化器:准备写数据标签,相同标签多次调用
            serializer = Xml.newSerializer();
            serializer.setOutput(os, "utf-8");
            // 设置文件声明
            serializer.startDocument("utf-8", true);
            // 由于xml是树状结构,所以需要唯一根标签
            serializer.startTag(null, "general");

            serializer.startTag(null, "dbVersion");
            serializer.text(version);
            serializer.endTag(null, "dbVersion");

            serializer.endTag(null, "general");
            serializer.endDocument();                             // 文件声明结束
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(os);
        }
    }

    /*读取指定路径xml文件中的dbVersion值,失败时返回6000*/
    public String getVersionXmlList(String path) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            disableExternalEntities(factory);
            DocumentBuilder documentBuilder = factory.newDocumentBuilder();
            File file = new File(path);
            Document document = documentBuilder.parse(file);
            Element general = document.getDocumentElement();
            NodeList version = general.getElementsByTagName("dbVersion");
            Logger.d("xml===general.getLength()==" + version.getLength());
            Logger.d("xml===general.dbVersion==" + version.item(0).getFirstChild().getNodeValue());
            return version.item(0).getFirstChild().getNodeValue();
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback is the same constant returned by getPortXmlList.
            return String.valueOf(Constants.DEFAULT_UDP_PORT);
        }
    }

    /*生成network网络端口号文件*/
    public void CreatePortXmlFile(String port) {
        FileOutputStream os = null;
        XmlSerializer serializer = null;
        // Overwrites network.xml in the dbPath folder. The port string is written as given,
        // without any check.
        File file = new File(dbPath, "network.xml");
        //写xml
        try {
            //打开一文件输出流
            os = new FileOutputStream(file);
            // 获取序列化器:准备写数据标签,相同标签多次调用
            serializer = Xml.newSerializer();
            serializer.setOutput(os, "utf-8");
            // 设置文件声明
            serializer.startDocument("utf-8", true);
            // 由于xml是树状结构,所以需要唯一根标签
            serializer.startTag(null, "general");

            serializer.startTag(null, "networkPort");
            serializer.text(port);
            serializer.endTag(null, "networkPort");

            serializer.endTag(null, "general");
            serializer.endDocument();                             // 文件声明结束
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(os);
        }
    }

    /*解析输出network网络端口号文件*/
    public String getPortXmlList() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        disableExternalEntities(factory);
        try {
            DocumentBuilder documentBuilder = factory.newDocumentBuilder();
            File file = new File(dbPath, "network.xml");
            // A missing or unparsable network.xml, or one with an empty networkPort tag, throws
            // here and falls through to the default port text.
            Document document = documentBuilder.parse(file);
            Element general = document.getDocumentElement();
            NodeList port = general.getElementsByTagName("networkPort");
            Logger.d("xml===general.getLength()==" + port.getLength());
            Logger.d("xml===general.port==" + port.item(0).getFirstChild().getNodeValue());
            return port.item(0).getFirstChild().getNodeValue();
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(Constants.DEFAULT_UDP_PORT);
        }
    }
}
