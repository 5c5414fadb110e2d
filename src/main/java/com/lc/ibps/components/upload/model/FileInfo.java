/*
 * Describes one stored file's metadata and, through getFileBytes, its content, as getter and
 * setter pairs. IFileInfoPersistenceService returns new instances from initFileInfo and fills or
 * looks them up by id or MD5. IUploadService's upload, download, merge and save methods also
 * return them.
 */
package com.lc.ibps.components.upload.model;

import java.util.Date;

public interface FileInfo {


    /**
     * The id that getLoaclUpload, deleteInfo and getByIsFail take.
     */
    String getId();

    void setId(String id);

    /**
     * 文件名
     *
     */
    String getFileName();

    void setFileName(String fileName);

    /**
     * 文件路径
     *
     */
    String getFilePath();

    void setFilePath(String filePath);

    /**
     * 文件扩展名
     *
     */
    String getExt();

    void setExt(String ext);

    /**
     * 文件总大小
     *
     */
    Long getTotalBytes();

    void setTotalBytes(Long totalBytes);

    /**
     * 文件数据
     *
     */
    byte[] getFileBytes();

    void setFileBytes(byte[] fileBytes);

    /**
     * MD5值
     *
     */
    String getMd5();

    void setMd5(String md5);

    /**
     * 上传人
     *
     */
    String getCreator();

    void setCreator(String creator);

    /**
     * 上传人姓名
     *
     */
    String getCreatorName();

    void setCreatorName(String creatorName);

    /**
     * 上传时间
     *
     */
    Date getCreateTime();

    void setCreateTime(Date createTime);

    /**
     * 是否失败
     *
     */
    Short getIsFail();

    /**
     * A Short rather than a boolean, so it may be null when never set.
     */
    void setIsFail(Short isFail);

}
