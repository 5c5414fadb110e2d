/*
 * Looks up file-info persistence services as application beans by id, through AppUtil.getBean. The
 * no-argument form delegates with the default bean id, which UploadStrategySelector also passes
 * explicitly for forced persistence.
 */
package com.lc.ibps.components.upload.util;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.components.upload.service.IFileInfoPersistenceService;

/**
 * 获取文件上传相关信息持久化操作服务
 *
 */
public class FileInfoPersistenceFactory {
    /**
     * 获取默认的FileInfo持久化实现
     *
     */
    public static IFileInfoPersistenceService getIUploadResultPersistence() {
        // 默认的持久化服务
        return getIUploadResultPersistence("defaultUploadPersistenceService");
    }

    /**
     * 根据beanId获取FileInfo的持久化实现
     *
     */
    public static IFileInfoPersistenceService getIUploadResultPersistence(String beanId) {
        // A bean found under this id but of another type fails the cast with ClassCastException.
        IFileInfoPersistenceService fileInfoPersistenceService = (IFileInfoPersistenceService) AppUtil.getBean(beanId);
        if (BeanUtils.isEmpty(fileInfoPersistenceService)) {
            // An empty lookup becomes a BaseException naming the bean id instead of being
            // returned.
            throw new BaseException("没有实现接口IFileInfoPersistenceService:" + beanId);
        }
        return fileInfoPersistenceService;
    }

}
