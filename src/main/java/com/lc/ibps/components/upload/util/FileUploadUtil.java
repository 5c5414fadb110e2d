/*
 * Reads the upload save type from the Spring Environment, which it fetches by its standard bean
 * name through AppUtil.
 */
package com.lc.ibps.components.upload.util;

import com.lc.ibps.base.core.util.AppUtil;

import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.Environment;

/**
 * 文件上传配置
 */
public class FileUploadUtil {

    /**
     * 配置的文件上传保存类型：Spring Environment 的属性 file.upload.saveType，未配置时为 null
     */
    public static String getSaveType() {
        // AppUtil must already hold a context that contains the environment bean.
        Environment environment = (Environment) AppUtil.getBean(ConfigurableApplicationContext.ENVIRONMENT_BEAN_NAME);
        return environment.getProperty("file.upload.saveType");
    }

}
