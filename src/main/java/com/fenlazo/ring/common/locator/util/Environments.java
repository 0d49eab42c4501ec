package com.fenlazo.ring.common.locator.util;

import java.util.Properties;

/**
 * The server environment that the app talks to (its name, such as "prod", the servers' base URL,
 * the survey and deep-link keys), as the Application configures it at its start. Until then the
 * environment has no name and no values.
 */
public final class Environments {

    private static final Environments INSTANCE = new Environments();

    /**
     * The values that differ between the environments.
     */
    public static class EnvironmentVariables {
        public String propertyPrefix;
        public String surveyTokenId;
        public String surveyUrl;
    }

    /**
     * One environment: its name, whether its servers are mocked, its deep-link key and its
     * values.
     */
    public static class EnvironmentConfig {
        public String environment;
        public boolean mock;
        public String branchKey;
        public EnvironmentVariables defaultVariables = new EnvironmentVariables();
    }

    private EnvironmentConfig config = new EnvironmentConfig();
    private Properties localProperties = new Properties();

    private Environments() {
    }

    public static Environments getInstance() {
        return INSTANCE;
    }

    public void applyConfig(EnvironmentConfig environmentConfig) {
        config = environmentConfig;
    }

    public void setLocalProperties(Properties properties) {
        localProperties = properties;
    }

    public Properties getLocalProperties() {
        return localProperties;
    }

    /**
     * The environment's name, or null before one is configured.
     */
    public String getEnvironment() {
        return config.environment;
    }

    public static EnvironmentConfig getConfig() {
        return INSTANCE.config;
    }

    public static EnvironmentVariables getDefaultVariables() {
        return INSTANCE.config.defaultVariables;
    }

    public static EnvironmentVariables getCurrent() {
        return getDefaultVariables();
    }

    public static boolean isProd() {
        return "prod".equals(INSTANCE.getEnvironment());
    }

    public static boolean isMock() {
        return INSTANCE.config.mock;
    }
}
