package com.calbedor.app.datasource;

/**
 * Base of the requests a DataSource is asked with.
 */
public class DataRequest {
}
