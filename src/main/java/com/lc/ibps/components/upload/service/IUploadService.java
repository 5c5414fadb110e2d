package com.lc.ibps.components.upload.service;

import com.lc.ibps.components.upload.model.FileInfo;

import java.io.InputStream;
import java.util.Map;

/**
 * Each implementation is registered in UploadStrategySelector under its getSaveType() value and
 * picked by the configured save type. Two beans with the same value cannot both stay registered.
 */
public interface IUploadService {

    /**
     * 保存类型，对应配置的文件上传保存类型
     *
     * @return
     */
    String getSaveType();

	/**
	 * 上传文件，返回文件保存后的文件信息
	 * 
	 * @param inputStream
	 * @param param
	 * @return
	 */
	FileInfo uploadFile(InputStream inputStream, Map<String,Object> param) throws Exception;
	
	/**
	 * 删除文件
	 * 
	 * @param id
	 * @throws Exception
	 */
	void deleteFile(String id) throws Exception;
	
	/**
	 * Batch form of deleteFile(String).
	 */
	void deleteFile(String[] ids) throws Exception;
	
	/**
	 * 获取文件信息
	 * 
	 * @param id
	 * @return
	 */
	FileInfo downloadFile(String id) throws Exception;
	
	/**
	 * 获取文件内容
	 * 
	 * @param id
	 * @return
	 * @throws Exception
	 */
	byte[] getFile(String id) throws Exception;
	
	/**
	 * 检查文件MD5
	 * 
	 * @param md5
	 * @return
	 */
	boolean checkMd5(String md5) throws Exception;
	
	/**
	 * 检测分块是否存在
	 * 
	 * @param param
	 * @return
	 * @throws Exception
	 */
	boolean checkChunk(Map<String,Object> param) throws Exception;
	
	/**
	 * 合并分块文件
	 * 
	 * @param param
	 * @return
	 * @throws Exception
	 */
	FileInfo mergeChunks(Map<String,Object> param) throws Exception;
	
	/**
	 * 保存文件
	 * 
	 * @param param
	 * @return
	 * @throws Exception
	 */
	FileInfo saveFile(Map<String,Object> param) throws Exception;

	/**
	 * 检查文件是否已存在
	 * @param fileInfo
	 * @return 文件是否已经存在，return false 允许后续操作
	 * @throws Exception
	 */
	boolean checkFileExists(FileInfo fileInfo) throws Exception;


	/**
	 * 设置文件信息持久化服务
	 *
	 * @param fileInfoPersistenceService
	 */
	void setFileInfoPersistenceService(IFileInfoPersistenceService fileInfoPersistenceService);
}
