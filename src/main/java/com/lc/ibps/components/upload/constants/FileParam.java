package com.lc.ibps.components.upload.constants;

/**
 * <pre>
 * Description: 文件参数属性名称
 * </pre>
 */
public interface FileParam {
	/**
	 * 原始名称
	 */
	String ORIGINAL_FILE_NAME = "originalFilename";

	/**
	 * 文件大小
	 */
	String FILE_SIZE = "fileSize";

	/**
	 * 文件扩展名
	 */
	String FILE_EXT = "fileExt";

	/**
	 * 文件类型
	 */
	String FILE_TYPE = "fileType";
	/**
	 * 上传文件所属类型
	 */
	String UPLOAD_TYPE = "uploadType";

	/**
	 * md5值
	 */
	String FILE_MD5 = "fileMd5";
	/**
	 * 是否分片上传
	 */
	String IS_CHUNK = "isChunk";
	/**
	 * 当前分片
	 */
	String CHUNK = "chunk";
	/**
	 * 分片大小
	 */
	String CHUNK_SIZE = "chunkSize";

	/**
	 * 文件
	 */
	String FILE = "file";
	/**
	 * 文件ID
	 */
	String FILE_ID = "fileId";

	/**
	 * 文件字段名称
	 */
	String FILE_FIELD_NAME = "fileFieldName";
	/**
	 * 当前用户ID
	 */
	String CUR_USER_ID = "curUserId";
	/**
	 * 当前用户名
	 */
	String CUR_USER_NAME = "curUserName";
	/**
	 * 当前用户账号
	 */
	String CUR_USER_ACCOUNT = "curAccount";
}
