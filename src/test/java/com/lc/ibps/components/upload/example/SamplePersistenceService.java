/*
 * Provides a do-nothing file-info persistence bean, which the tests and the example use only by
 * identity.
 */
package com.lc.ibps.components.upload.example;

import com.lc.ibps.components.upload.model.FileInfo;
import com.lc.ibps.components.upload.service.IFileInfoPersistenceService;

import java.util.Map;

/**
 * An application's file-info persistence bean; storing file info is not part of the example.
 */
public class SamplePersistenceService implements IFileInfoPersistenceService {
    /**
     * Every lookup and save returns null and isUnique returns false, so no result from this bean
     * carries data.
     */
    public FileInfo getLoaclUpload(String id) { return null; }
    public void deleteInfo(String id) { }
    public FileInfo initFileInfo() { return null; }
    public FileInfo save(FileInfo fileInfo, Map<String, Object> param) { return null; }
    public FileInfo getByMd5(String md5) { return null; }
    public FileInfo getByIsFail(String id) { return null; }
    public FileInfo update(FileInfo fileInfo, Map<String, Object> param) { return null; }
    public boolean isUnique(FileInfo fileInfo) { return false; }
}
