/*
 * Holds the parameters a page passes to cp_fileUpload, filled from the page's JSON, whose keys
 * match these field names as spelled.
 */
package com.calbedor.nmip.common.util.web;

import java.util.Map;

/**
 * Parameters of cp_fileUpload: {serviceurl, inputname, localfile, filename, extendMap}.
 */
public class UploadOption {

    private String serviceurl;
    private String inputname;
    private String localfile;
    private String filename;
    private Map<String, String> extendMap;

    public String getServiceurl() {
        return serviceurl;
    }

    public String getInputname() {
        return inputname;
    }

    public String getLocalfile() {
        return localfile;
    }

    public String getFilename() {
        return filename;
    }

    public Map<String, String> getExtendMap() {
        return extendMap;
    }
}
