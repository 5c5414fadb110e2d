package com.lc.ibps.components.upload.service;

import com.lc.ibps.components.upload.model.FileInfo;

import java.util.Map;

/**
 * Stores file metadata apart from the content. An upload service can be given another
 * implementation through setFileInfoPersistenceService.
 */
public interface IFileInfoPersistenceService {
    /**
     * 通过id获取文件
     * 
     * @param id
     * @return
     */
    FileInfo getLoaclUpload(String id);

    /**
     * 通过FileId删除
     * 
     * @param id
     */
    void deleteInfo(String id);

    /**
     * 初始化一个fileInfo bean
     * 
     * @return
     */
    FileInfo initFileInfo();

    /**
     * 保存文件信息
     *
     * @param fileInfo
     * @param param
     * @return
     */
    FileInfo save(FileInfo fileInfo, Map<String, Object> param);

    /**
     * 根据MD5获取文件信息
     *
     * @param md5
     */
    FileInfo getByMd5(String md5);

    FileInfo getByIsFail(String id);

    /**
     * Takes the same parameter map as save.
     */
    FileInfo update(FileInfo fileInfo, Map<String, Object> param);

    /**
     * 判断文件是否已存在
     *
     * @param fileInfo
     * @return
     */
    boolean isUnique(FileInfo fileInfo);

}
