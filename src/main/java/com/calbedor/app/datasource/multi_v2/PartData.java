/*
 * Holds either a part source's loaded data or its error, together with that source. isSuccess
 * looks only at the error, so a success with null data still counts as a success. buildShowList
 * then treats that null data as a failure to insert.
 */
package com.calbedor.app.datasource.multi_v2;

class PartData {
    Object data;
    Throwable error;
    PartDataSourceV2 partDataSource;
    public PartData(Object data, PartDataSourceV2 partDataSource) {
        this.data = data;
        this.partDataSource = partDataSource;
    }

    public PartData(Throwable error, PartDataSourceV2 partDataSource) {
        this.error = error;
        this.partDataSource = partDataSource;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public Throwable getError() {
        return error;
    }

    public PartDataSourceV2 getPartDataSource() {
        return partDataSource;
    }

    public Object getData() {
        return data;
    }
}
