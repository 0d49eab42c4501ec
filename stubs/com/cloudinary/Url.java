package com.cloudinary;

/**
 * Stands in for the Cloudinary SDK's URL builder (cloudinary-android, refused by the registry):
 * makes an image's delivery URL in Cloudinary's public form,
 * https://res.cloudinary.com/CLOUD/image/upload/TRANSFORMATION/PUBLIC_ID (the transformation part
 * left out when it is empty).
 */
public class Url {

    private final String cloudName;
    private Transformation transformation;

    Url(String cloudName) {
        this.cloudName = cloudName;
    }

    public Url transformation(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public String generate(String publicId) {
        StringBuilder url = new StringBuilder("https://res.cloudinary.com/").append(cloudName).append("/image/upload/");
        String parameters = transformation != null ? transformation.generate() : "";
        if (!parameters.isEmpty()) {
            url.append(parameters).append('/');
        }
        return url.append(publicId).toString();
    }
}
