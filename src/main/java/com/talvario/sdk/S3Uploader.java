/*
 * Uploads files to an S3 bucket using temporary credentials from AwsTokens. The client is built on
 * first upload and cached; a client-side error drops it so the next upload rebuilds it. Each file
 * is stored under userId/folder/fileName with AES-256 server-side encryption. Upload failures are
 * logged and reported as false, while a missing client or user id throws UploaderException.
 */
package com.talvario.sdk;

import androidx.annotation.Nullable;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.talvario.sdk.types.AwsTokens;

import java.io.File;

class S3Uploader implements FileUploader {

    /**
     * Null until the first upload, and again after an AmazonClientException.
     */
    @Nullable
    private AmazonS3Client s3Client;
    private final String userId;
    /**
     * folder, together with userId, forms the object key inside bucket; endpoint and regionName
     * configure the client.
     */
    private final String folder;
    private final String bucket;
    private final String endpoint;
    private final String regionName;

    @Override
    public boolean upload(int pass, File file)
            throws UploaderException {
        if (s3Client == null) {
            // With no tokens the client stays null and the call throws; the next call tries again.
            s3Client = this.createClient();
            if (s3Client == null)
                    throw new UploaderException(pass + " Could not create AWS client");
        }
        String userID = this.userId;
        // Checked after the client is built, so a missing user id still leaves a cached client.
        if (userID == null) {
            throw new UploaderException(pass + " Cannot uploadAndDeleteOneFile without valid userID");
        }
        long size = file.length();
        // Example: userId "u1", folder "logs" and file trip.bin give the key u1/logs/trip.bin.
        String objectKey = userID + "/" + this.folder + "/" + file.getName();
        ObjectMetadata md = new ObjectMetadata();
        md.setSSEAlgorithm(ObjectMetadata.AES_256_SERVER_SIDE_ENCRYPTION);

        PutObjectRequest serverLogObj = new PutObjectRequest(this.bucket, objectKey, file);
        serverLogObj.setMetadata(md);
        try {
            // In the AWS SDK for Java, AmazonServiceException extends AmazonClientException, so
            // service errors also take the first catch.
            PutObjectResult result = s3Client.putObject(serverLogObj);
            CLog.v("AwsS3Uploader", pass + " result=" + result.getETag());
            return true;
        } catch (AmazonClientException e) {
            CLog.w("AwsS3Uploader", "uploadOneFile: " + e);
            // A client-side failure invalidates the cached tokens, and s3Client is dropped so the
            // next call rebuilds it with current tokens.
            AwsTokens.invalidate();
            s3Client = null;
        } catch (Exception e) {
            // Other exceptions leave the cached client and the tokens in place.
            CLog.e("AwsS3Uploader", pass + " uploadAndDeleteOneFile " + file.getName() + " size=" + size, e);
        }

        // Reached only after a caught exception; the file is left on disk either way.
        return false;
    }

    @Nullable
    public AmazonS3Client createClient() {

        // Returns null when AwsTokens has none, and upload turns that into an exception.
        AwsTokens awsTokens = AwsTokens.get();
        if (awsTokens == null) {
            CLog.v("AwsS3Uploader", "Cannot create AmazonS3Client without tokens");
            return null;
        }

        BasicSessionCredentials credentials = new BasicSessionCredentials(awsTokens.accessKey, awsTokens.secretKey, awsTokens.sessionToken);
        ClientConfiguration clientConfig = new ClientConfiguration();
        // Connection attempts give up after 15000 ms.
        clientConfig.setConnectionTimeout(15000);
        AmazonS3Client s3 = new AmazonS3Client(credentials, clientConfig);

        String endpoint = this.endpoint;
        // The client gets both the configured endpoint and the resolved region.
        Region region = resolveRegion();
        s3.setEndpoint(endpoint);
        s3.setRegion(region);
        CLog.v("AwsS3Uploader", "creating AmazonS3Client endpoint=" + endpoint + " region=" + region + " token=" + AwsTokens.get());
        return s3;
    }

    public S3Uploader(String userId, String folder, String bucket, String endpoint, String region) {
        this.userId = userId;
        this.folder = folder;
        this.bucket = bucket;
        this.endpoint = endpoint;
        this.regionName = region;
    }

    /**
     * Tries the SDK's name lookup first. If that gives no region, four names are matched by hand,
     * and any other value falls back to us-east-1 with a warning.
     */
    private Region resolveRegion() {
        Region region;
        String endpointRegion = this.regionName;

        Regions regions = Regions.fromName(endpointRegion);
        if (regions != null) {
            region = Region.getRegion(regions);
            if (region != null) {
                CLog.v("AwsS3Uploader", "Using region " + region);
                return region;
            }
        }

        if ("us-west-2".equals(endpointRegion)) {
            region = Region.getRegion(Regions.US_WEST_2);
        } else if ("us-west-1".equals(endpointRegion)) {
            region = Region.getRegion(Regions.US_WEST_1);
        } else if ("eu-west-1".equals(endpointRegion)) {
            region = Region.getRegion(Regions.EU_WEST_1);
        } else if ("us-east-1".equals(endpointRegion)) {
            region = Region.getRegion(Regions.US_EAST_1);
        } else {
            CLog.w("AwsS3Uploader", "Unknown region with regionstring " + endpointRegion + "; defaulting to us-east-1");
            region = Region.getRegion(Regions.US_EAST_1);
        }

        return region;
    }
}
