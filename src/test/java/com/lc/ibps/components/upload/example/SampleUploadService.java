/*
 * Provides an upload service that only remembers its save type and the persistence handed to it,
 * so the selector's choice of service and persistence can be checked by identity; its file
 * operations do nothing.
 */
package com.lc.ibps.components.upload.example;

import com.lc.ibps.components.upload.model.FileInfo;
import com.lc.ibps.components.upload.service.IFileInfoPersistenceService;
import com.lc.ibps.components.upload.service.IUploadService;

import java.io.InputStream;
import java.util.Map;

/**
 * An application's upload service bean, reduced to its save type and the persistence it is given.
 */
public class SampleUploadService implements IUploadService {

    /**
     * Fixed at construction; this is the key the selector is expected to file the bean under, such
     * as db or disk.
     */
    private final String saveType;
    /**
     * Null until setFileInfoPersistenceService is called; the test and the example compare it by
     * reference with their persistence beans.
     */
    private IFileInfoPersistenceService fileInfoPersistenceService;

    public SampleUploadService(String saveType) {
        this.saveType = saveType;
    }

    @Override
    public String getSaveType() {
        return saveType;
    }

    public IFileInfoPersistenceService getFileInfoPersistenceService() {
        return fileInfoPersistenceService;
    }

    @Override
    public void setFileInfoPersistenceService(IFileInfoPersistenceService fileInfoPersistenceService) {
        this.fileInfoPersistenceService = fileInfoPersistenceService;
    }

    @Override
    public String toString() {
        // Shows the save type so that the example's printed lines tell the services apart.
        return "SampleUploadService[" + saveType + "]";
    }

    // Storing files is not part of the example.
    public FileInfo uploadFile(InputStream inputStream, Map<String, Object> param) { return null; }
    public void deleteFile(String id) { }
    public void deleteFile(String[] ids) { }
    public FileInfo downloadFile(String id) { return null; }
    public byte[] getFile(String id) { return null; }
    public boolean checkMd5(String md5) { return false; }
    public boolean checkChunk(Map<String, Object> param) { return false; }
    public FileInfo mergeChunks(Map<String, Object> param) { return null; }
    public FileInfo saveFile(Map<String, Object> param) { return null; }
    public boolean checkFileExists(FileInfo fileInfo) { return false; }
}
