package com.calbedor.ta.proguard;

/** 上传器：网络工作都在它的一个后台线程上依次执行。 */
public interface IDataUpload {

    /** 安排一次上传，把存储中的记录发往服务器。 */
    void upload();

    /** 在上传线程上执行一个任务（在已安排的上传之后）。 */
    void execute(Runnable runnable);
}
