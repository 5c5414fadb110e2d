/*
 * Tests UploadStrategySelector and FileInfoPersistenceFactory against the example's beans, in a
 * fresh Spring context for each test. Each test builds its context through start, which can put a
 * save type into the Environment, and then checks what the selector or the factory returns by bean
 * identity. The context adds a second db upload bean, so the map must keep one service per save
 * type. It also adds a second persistence bean, so lookups by id and the forced default can be
 * told apart.
 */
package com.lc.ibps.components.upload;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.components.upload.example.SamplePersistenceService;
import com.lc.ibps.components.upload.example.SampleUploadService;
import com.lc.ibps.components.upload.example.UploadExample;
import com.lc.ibps.components.upload.util.FileInfoPersistenceFactory;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.env.MapPropertySource;

class UploadStrategySelectorTest {

    /** The example's beans, one more db upload bean and persistence bean, and the save type (if any) in the Environment. */
    private static GenericApplicationContext start(String saveType) {
        GenericApplicationContext context = UploadExample.declareBeans();
        context.registerBean("laterDbUploadService", SampleUploadService.class, () -> new SampleUploadService("db"));
        context.registerBean("otherPersistenceService", SamplePersistenceService.class);
        if (saveType != null) {
            // addFirst puts this source ahead of the others, so a -Dfile.upload.saveType system
            // property cannot override it; with null no source is added and the save type stays
            // unset unless the JVM supplies one.
            context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("app", Map.of("file.upload.saveType", saveType)));
        }
        // Refreshing creates the beans and hands the context to AppUtil, whose single static copy
        // then points at this newest context.
        context.refresh();
        return context;
    }

    @Test
    void registersEveryUploadServiceUnderItsSaveType() {
        GenericApplicationContext context = start(null);
        Map<String, ?> map = context.getBean(UploadStrategySelector.class).getUploadServiceMap();
        // Two beans have save type db, and the later registered laterDbUploadService is expected
        // to hold the db key.
        assertEquals(Map.of("db", context.getBean("laterDbUploadService"), "disk", context.getBean("diskUploadService")), map);
    }

    @Test
    void looksUpBySaveType() {
        GenericApplicationContext context = start(null);
        UploadStrategySelector selector = context.getBean(UploadStrategySelector.class);
        assertSame(context.getBean("diskUploadService"), selector.getIUploadService("disk"));
        // A save type with no bean gives null rather than an exception.
        assertNull(selector.getIUploadService("mongodb"));
    }

    @Test
    void usesTheConfiguredSaveType() {
        GenericApplicationContext context = start("disk");
        assertSame(context.getBean("diskUploadService"), context.getBean(UploadStrategySelector.class).getIUploadService());
        // This second context is started only after the check above, because it replaces the
        // context that AppUtil holds.
        UploadStrategySelector unconfigured = start(null).getBean(UploadStrategySelector.class);
        RuntimeException e = assertThrows(RuntimeException.class, unconfigured::getIUploadService);
        assertEquals("请配置文件上传保存类型！", e.getMessage());
    }

    @Test
    void forcesTheDefaultPersistenceOnlyWhenAsked() {
        GenericApplicationContext context = start("disk");
        UploadStrategySelector selector = context.getBean(UploadStrategySelector.class);
        SampleUploadService disk = (SampleUploadService) selector.getIUploadService();
        disk.setFileInfoPersistenceService((SamplePersistenceService) context.getBean("otherPersistenceService"));
        // Forcing must yield a separate disk service that carries defaultUploadPersistenceService,
        // since the registered one still reports otherPersistenceService below.
        SampleUploadService forced = (SampleUploadService) selector.getIUploadService(true);
        assertEquals("disk", forced.getSaveType());
        assertSame(context.getBean("defaultUploadPersistenceService"), forced.getFileInfoPersistenceService());
        // The registered service keeps its own persistence for callers that do not force.
        assertSame(disk, selector.getIUploadService());
        assertSame(context.getBean("otherPersistenceService"), disk.getFileInfoPersistenceService());
    }

    @Test
    void findsPersistenceBeansById() {
        GenericApplicationContext context = start(null);
        assertSame(context.getBean("defaultUploadPersistenceService"), FileInfoPersistenceFactory.getIUploadResultPersistence());
        assertSame(context.getBean("otherPersistenceService"), FileInfoPersistenceFactory.getIUploadResultPersistence("otherPersistenceService"));
        BaseException e = assertThrows(BaseException.class, () -> FileInfoPersistenceFactory.getIUploadResultPersistence("noSuchBean"));
        assertTrue(e.getMessage().contains("noSuchBean"));
        // dbUploadService exists but is not a persistence bean, so the lookup fails on the cast.
        assertThrows(ClassCastException.class, () -> FileInfoPersistenceFactory.getIUploadResultPersistence("dbUploadService"));
    }
}
