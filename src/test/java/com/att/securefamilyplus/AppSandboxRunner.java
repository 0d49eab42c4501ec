package com.att.securefamilyplus;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, which also loads in the app's sandbox the app's own classes that the
 * shrinker moved into the kotlin package (kotlin.reflect.TypeToString, ComponentTypeOf, f0): Robolectric leaves every
 * kotlin.* class to the host's class loader, where the app's classes that they name would be a
 * second copy, apart from the app's. It also instruments the "once" library's stand-in, so that the times it
 * marks are read from the device's clock, as the framework's own are, which a test moves (ShadowSystemClock),
 * and so the conversation's (fragment.messaging: a voice message's recording timer).
 */
public class AppSandboxRunner extends RobolectricTestRunner {

    private static final List<String> APP_CLASSES_IN_KOTLIN = List.of("kotlin.reflect.TypeToString", "kotlin.reflect.ComponentTypeOf", "kotlin.reflect.f0");

    public AppSandboxRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new AppConfiguration(super.createClassLoaderConfig(method));
    }

    @SuppressWarnings("unchecked")
    private static final class AppConfiguration extends InstrumentationConfiguration {
        AppConfiguration(InstrumentationConfiguration c) {
            super((Map<String, String>) field(c, "classNameTranslations"), (Collection) field(c, "interceptedMethods"),
                    withOnce((Collection<String>) field(c, "instrumentedPackages")), (Collection<String>) field(c, "instrumentedClasses"),
                    (Collection<String>) field(c, "classesToNotAcquire"), (Collection<String>) field(c, "packagesToNotAcquire"),
                    (Collection<String>) field(c, "classesToNotInstrument"), (Collection<String>) field(c, "packagesToNotInstrument"),
                    (String) field(c, "classesToNotInstrumentRegex"));
        }

        @Override
        public boolean shouldAcquire(String name) {
            return APP_CLASSES_IN_KOTLIN.stream().anyMatch(name::startsWith) || super.shouldAcquire(name);
        }

        private static Collection<String> withOnce(Collection<String> packages) {
            java.util.Set<String> all = new java.util.HashSet<>(packages);
            all.add("jonathanfinerty.once.");
            all.add("com.dallenia.safepath.family.core.fragment.messaging.");
            return all;
        }

        private static Object field(InstrumentationConfiguration c, String name) {
            try {
                Field f = InstrumentationConfiguration.class.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(c);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
