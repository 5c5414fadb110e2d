/*
 * Picks the file upload service that matches the configured save type. Spring calls it as a
 * BeanPostProcessor, and each bean it processes whose class inherits IUploadService is recorded in
 * a map under that service's own save type. Callers then look a service up either by an explicit
 * key or by the save type that FileUploadUtil reports. When forced persistence is asked for, the
 * caller gets a field-by-field copy with the default persistence service set, so the registered
 * instance keeps its own.
 */
package com.lc.ibps.components.upload;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.components.upload.service.IUploadService;
import com.lc.ibps.components.upload.util.FileInfoPersistenceFactory;
import com.lc.ibps.components.upload.util.FileUploadUtil;

import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.objenesis.SpringObjenesis;
import org.springframework.util.ReflectionUtils;

/**
 * <pre>
 * Description: 文件上传策略选择器，允许多策略同时启动，通过配置的保存类型切换策略
 * </pre>
 */
public class UploadStrategySelector implements BeanPostProcessor {
    /**
     * Filled only by postProcessAfterInitialization, or replaced whole by the setter;
     * LinkedHashMap keeps registration order.
     */
    private Map<String, IUploadService> uploadServiceMap = new LinkedHashMap<>();

    /** Makes the copies handed out with forced persistence; keeps its instantiators per class. */
    private static final SpringObjenesis objenesis = new SpringObjenesis();

    public UploadStrategySelector() {

    }

    public Map<String, IUploadService> getUploadServiceMap() {
        return uploadServiceMap;
    }

    public void setUploadServiceMap(Map<String, IUploadService> uploadServiceMap) {
        this.uploadServiceMap = uploadServiceMap;
    }

    /**
     * 根据保存类型获取上传服务
     *
     * @param key 保存类型
     * @return
     */
    public IUploadService getIUploadService(String key) {
        // Returns null when no service was registered under key.
        return uploadServiceMap.get(key);
    }

    public IUploadService getIUploadService() {
        return getIUploadService(false);
    }

    /**
     * 根据配置的保存类型获取上传服务
     * false 使用上传服务自身的文件信息持久化实现
     * true 强制使用默认的文件信息持久化实现
     *
     * @param forceSetPersistence
     * @return
     */
    public IUploadService getIUploadService(boolean forceSetPersistence) {
        // A missing save type throws, but a save type with no registered service returns null and
        // skips the copy below.
        String saveType = FileUploadUtil.getSaveType();
        // 如果没有配置saveType，则抛出异常
        if (saveType == null) {
            throw new RuntimeException("请配置文件上传保存类型！");
        }
        IUploadService uploadService = uploadServiceMap.get(saveType);
        if (forceSetPersistence && uploadService != null) {
            // Sets the default persistence on a copy, so the instance held in the map keeps its own.
            IUploadService registered = uploadService;
            // Objenesis builds the instance without running a constructor, so the copy's state
            // comes only from the fields copied next.
            IUploadService copy = objenesis.newInstance(registered.getClass());
            // Walks the class and its superclasses, skipping static fields; reference fields end
            // up shared with the registered instance, not duplicated.
            ReflectionUtils.doWithFields(registered.getClass(), field -> {
                ReflectionUtils.makeAccessible(field);
                field.set(copy, field.get(registered));
            }, field -> !Modifier.isStatic(field.getModifiers()));
            uploadService = copy;
            // Only the copy's persistence changes; the factory throws if no bean with this id
            // exists.
            uploadService.setFileInfoPersistenceService(FileInfoPersistenceFactory.getIUploadResultPersistence("defaultUploadPersistenceService"));
        }
        return uploadService;
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        return bean;
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
        if (BeanUtils.isInherit(bean.getClass(), IUploadService.class)) {
            IUploadService uploadService = (IUploadService) bean;
            // A second service reporting the same save type overwrites the first.
            uploadServiceMap.put(uploadService.getSaveType(), uploadService);
        }
        return bean;
    }

}
