package com.lc.ibps.components.upload.constants;

/**
 * 文件上传保存类型
 */
public enum SaveType {
    /**
	 * 
	 * 数据库
	 * 
	 */
	db,
	/**
	 * 
	 * 磁盘
	 * 
	 */
	disk,
	/**
	 * 
	 * FastDfs
	 * 
	 */
	fastdfs,
	/**
	 * 
	 * MongoDB
	 * 
	 */
	mongodb
}
