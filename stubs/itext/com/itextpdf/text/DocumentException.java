// Stand-in for iText 5's com.itextpdf.text.DocumentException (iText is not on the classpath; the PDF
// work uses PDFBox), so Common.compressPdf can declare it and ImageOperationImplement can catch it.
package com.itextpdf.text;

/**
 * Has no no-argument constructor, unlike iText's DocumentException, which offers one.
 */
public class DocumentException extends Exception {

    private static final long serialVersionUID = 1L;

    public DocumentException(String message) {
        super(message);
    }

    public DocumentException(Exception ex) {
        super(ex);
    }
}
