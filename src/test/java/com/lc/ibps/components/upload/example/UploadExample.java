/*
 * Builds a Spring context with the upload component's beans and one application's upload and
 * persistence beans, then prints which service the selector picks. declareBeans returns the
 * context unrefreshed, so the test can add beans and property sources first. main refreshes the
 * context, prints the registered map, asks for the configured service and for a forced one, and
 * compares their persistence.
 */
package com.lc.ibps.components.upload.example;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.components.upload.UploadStrategySelector;
import com.lc.ibps.components.upload.constants.SaveType;
import com.lc.ibps.components.upload.service.IUploadService;

import org.springframework.context.support.GenericApplicationContext;

/**
 * Starts the component in a Spring context; the save type comes from the property
 * file.upload.saveType, e.g. -Dfile.upload.saveType=disk.
 */
public class UploadExample {

    /**
     * The component's beans and the application's upload and persistence beans, not yet refreshed.
     */
    public static GenericApplicationContext declareBeans() {
        GenericApplicationContext context = new GenericApplicationContext();
        // AppUtil must be a bean so that refresh hands it the context that static lookups go
        // through.
        context.registerBean(AppUtil.class);
        context.registerBean(UploadStrategySelector.class);
        context.registerBean("dbUploadService", SampleUploadService.class, () -> new SampleUploadService(SaveType.db.name()));
        context.registerBean("diskUploadService", SampleUploadService.class, () -> new SampleUploadService(SaveType.disk.name()));
        context.registerBean("defaultUploadPersistenceService", SamplePersistenceService.class);
        return context;
    }

    public static void main(String[] args) {
        try (GenericApplicationContext context = declareBeans()) {
            context.refresh();
            UploadStrategySelector selector = context.getBean(UploadStrategySelector.class);
            selector.getUploadServiceMap().forEach((saveType, service) -> System.out.println("registered " + saveType + ": " + service));
            // This needs -Dfile.upload.saveType; the test shows that without it the call throws a
            // RuntimeException.
            IUploadService service = selector.getIUploadService();
            System.out.println("getIUploadService(): " + service);
            IUploadService forced = selector.getIUploadService(true);
            boolean handed = ((SampleUploadService) forced).getFileInfoPersistenceService() == context.getBean("defaultUploadPersistenceService");
            // True only when the forced service carries the default persistence and is a different
            // object from the registered one.
            System.out.println("getIUploadService(true): " + forced + ", a copy given defaultUploadPersistenceService: " + (handed && forced != service));
            System.out.println("the registered service still has its own persistence (none here): " + (((SampleUploadService) service).getFileInfoPersistenceService() == null));
        }
    }

}
