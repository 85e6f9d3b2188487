/*
 * Realm-persisted record of one document to send. It holds the document's type, file path and
 * name, plus a latitude and longitude stored as strings. The three-argument constructor leaves the
 * location fields null, to be set later through their setters.
 */
package ctl.capital.capitalhrms.photo;

import io.realm.RealmObject;

public class SendDocumentsBean extends RealmObject {

    private String documentType;
    private String documentPath;
    private String documentName;
    private String documentLat;
    private String documentLong;

    /**
     * No-argument constructor for building an empty record to fill through the setters.
     */
    public SendDocumentsBean() {
    }

    public SendDocumentsBean( String documentType, String documentPath, String documentName) {
        this.documentType = documentType;
        this.documentPath = documentPath;
        this.documentName = documentName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentPath() {
        return documentPath;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentLat() {
        return documentLat;
    }

    public void setDocumentLat(String documentLat) {
        this.documentLat = documentLat;
    }

    public String getDocumentLong() {
        return documentLong;
    }

    public void setDocumentLong(String documentLong) {
        this.documentLong = documentLong;
    }

    /**
     * Holds the field name "appClientId" for use in queries. This class declares no field by that
     * name.
     */
    public interface Column {
        String appClientId = "appClientId";
    }
}
