/*
 * Fills an encoder registry by pairing each record class with the shared INSTANCE of its encoder.
 * At encode time the registry picks an encoder by the value's runtime class. Encoders such as
 * InferenceStatsEncoder hand their field values back to the context, which looks those up in the
 * same table. A record therefore encodes fully only when every class reachable from it has an
 * entry here. The configurator holds no fields, so its single INSTANCE can configure any number of
 * registries.
 */
package vision.barcode;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

public final class EncoderRegistryConfig implements Configurator {
    /**
     * With no fields, one shared instance serves every registry it is applied to.
     */
    public static final EncoderRegistryConfig INSTANCE = new EncoderRegistryConfig();

    @Override
    public final void configure(EncoderConfig registry) {
        // Classes are matched exactly, so a subclass of any type listed here would need its own
        // line to be encodable.
        registry.registerEncoder(BarcodeScannerEvent.class, BarcodeScannerEventEncoder.INSTANCE);
        registry.registerEncoder(TextRecognitionEvent.class, TextRecognitionEventEncoder.INSTANCE);
        registry.registerEncoder(FaceDetectionEvent.class, FaceDetectionEventEncoder.INSTANCE);
        registry.registerEncoder(FaceDetectorOptionsInfo.class, FaceDetectorOptionsInfoEncoder.INSTANCE);
        registry.registerEncoder(FaceContourInfo.class, FaceContourInfoEncoder.INSTANCE);
        registry.registerEncoder(FaceLandmarkInfo.class, FaceLandmarkInfoEncoder.INSTANCE);
        registry.registerEncoder(ImageLabelingEvent.class, ImageLabelingEventEncoder.INSTANCE);
        registry.registerEncoder(ImageLabelerOptionsInfo.class, ImageLabelerOptionsInfoEncoder.INSTANCE);
        // LogRecord keeps a ModelInfo in its event field, and this entry is what resolves such a
        // value.
        registry.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        registry.registerEncoder(SegmentationEvent.class, SegmentationEventEncoder.INSTANCE);
        registry.registerEncoder(CustomModelEvent.class, CustomModelEventEncoder.INSTANCE);
        registry.registerEncoder(CustomModelOptionsInfo.class, CustomModelOptionsInfoEncoder.INSTANCE);
        registry.registerEncoder(ModelDownloadEvent.class, ModelDownloadEventEncoder.INSTANCE);
        registry.registerEncoder(RemoteModelInfo.class, RemoteModelInfoEncoder.INSTANCE);
        // ConfigHolder is what OptionsBuilder.build produces and what LogRecord keeps as its
        // metadata.
        registry.registerEncoder(ConfigHolder.class, ConfigHolderEncoder.INSTANCE);
        registry.registerEncoder(DownloadStatusInfo.class, DownloadStatusInfoEncoder.INSTANCE);
        registry.registerEncoder(ModelLoadEvent.class, ModelLoadEventEncoder.INSTANCE);
        registry.registerEncoder(PoseDetectionEvent.class, PoseDetectionEventEncoder.INSTANCE);
        registry.registerEncoder(PoseDetectorOptionsInfo.class, PoseDetectorOptionsInfoEncoder.INSTANCE);
        // LogRecord is built from a LogRecordBuilder; ClientInfo, the type of its clientInfo
        // field, is registered on the next line.
        registry.registerEncoder(LogRecord.class, LogRecordEncoder.INSTANCE);
        registry.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        // PayloadHolder is the result of InferenceEventBuilder.build.
        registry.registerEncoder(PayloadHolder.class, PayloadHolderEncoder.INSTANCE);
        registry.registerEncoder(DeleteModelEvent.class, DeleteModelEventEncoder.INSTANCE);
        registry.registerEncoder(ModelValidationEvent.class, ModelValidationEventEncoder.INSTANCE);
        registry.registerEncoder(ValidationResultInfo.class, ValidationResultInfoEncoder.INSTANCE);
        registry.registerEncoder(ValidationErrorInfo.class, ValidationErrorInfoEncoder.INSTANCE);
        registry.registerEncoder(ObjectDetectorOptionsInfo.class, ObjectDetectorOptionsInfoEncoder.INSTANCE);
        registry.registerEncoder(ObjectInfoRecord.class, ObjectInfoRecordEncoder.INSTANCE);
        registry.registerEncoder(ObjectCreateEvent.class, ObjectCreateEventEncoder.INSTANCE);
        // ObjectDetectionEventEncoder declares four tagged fields, but its encode method throws
        // NullPointerException, so encoding an ObjectDetectionEvent through this table raises that
        // exception.
        registry.registerEncoder(ObjectDetectionEvent.class, ObjectDetectionEventEncoder.INSTANCE);
        registry.registerEncoder(TextClassificationEvent.class, TextClassificationEventEncoder.INSTANCE);
        registry.registerEncoder(OnDeviceObjectLoadEvent.class, OnDeviceObjectLoadEventEncoder.INSTANCE);
        registry.registerEncoder(ObjectInferenceEvent.class, ObjectInferenceEventEncoder.INSTANCE);
        registry.registerEncoder(ObjectCloseEvent.class, ObjectCloseEventEncoder.INSTANCE);
        registry.registerEncoder(TranslatorEvent.class, TranslatorEventEncoder.INSTANCE);
        registry.registerEncoder(TranslatorOptionsInfo.class, TranslatorOptionsInfoEncoder.INSTANCE);
        registry.registerEncoder(TranslateResultInfo.class, TranslateResultInfoEncoder.INSTANCE);
        registry.registerEncoder(LanguageIdentificationEvent.class, LanguageIdentificationEventEncoder.INSTANCE);
        // ConfidenceThresholdEncoder also throws NullPointerException from encode, so a
        // ConfidenceThreshold value ends encoding with that exception.
        registry.registerEncoder(ConfidenceThreshold.class, ConfidenceThresholdEncoder.INSTANCE);
        registry.registerEncoder(IdentifiedLanguageInfo.class, IdentifiedLanguageInfoEncoder.INSTANCE);
        registry.registerEncoder(LanguageIdOptionsInfo.class, LanguageIdOptionsInfoEncoder.INSTANCE);
        registry.registerEncoder(LanguageIdResultInfo.class, LanguageIdResultInfoEncoder.INSTANCE);
        registry.registerEncoder(SmartReplyEvent.class, SmartReplyEventEncoder.INSTANCE);
        registry.registerEncoder(EntityExtractionEvent.class, EntityExtractionEventEncoder.INSTANCE);
        registry.registerEncoder(DocumentScanEvent.class, DocumentScanEventEncoder.INSTANCE);
        registry.registerEncoder(DocumentScanOptionsInfo.class, DocumentScanOptionsInfoEncoder.INSTANCE);
        registry.registerEncoder(DocumentScanResultInfo.class, DocumentScanResultInfoEncoder.INSTANCE);
        registry.registerEncoder(DocumentDetectionInfo.class, DocumentDetectionInfoEncoder.INSTANCE);
        registry.registerEncoder(SubjectSegmentationEvent.class, SubjectSegmentationEventEncoder.INSTANCE);
        registry.registerEncoder(SubjectSegmenterOptionsInfo.class, SubjectSegmenterOptionsInfoEncoder.INSTANCE);
        // CommonLogEventEncoder likewise throws from encode, so a CommonLogEvent value ends
        // encoding with a NullPointerException.
        registry.registerEncoder(CommonLogEvent.class, CommonLogEventEncoder.INSTANCE);
        registry.registerEncoder(InferenceSessionEvent.class, InferenceSessionEventEncoder.INSTANCE);
        registry.registerEncoder(InferenceSessionStatsInfo.class, InferenceSessionStatsInfoEncoder.INSTANCE);
        registry.registerEncoder(InferenceOptionsInfo.class, InferenceOptionsInfoEncoder.INSTANCE);
        registry.registerEncoder(InferenceResultInfo.class, InferenceResultInfoEncoder.INSTANCE);
        registry.registerEncoder(AccelerationInfo.class, AccelerationInfoEncoder.INSTANCE);
        registry.registerEncoder(AccelerationAllowlistInfo.class, AccelerationAllowlistInfoEncoder.INSTANCE);
        registry.registerEncoder(AccelerationTestInfo.class, AccelerationTestInfoEncoder.INSTANCE);
        registry.registerEncoder(PipelineEvent.class, PipelineEventEncoder.INSTANCE);
        registry.registerEncoder(PipelineStageInfo.class, PipelineStageInfoEncoder.INSTANCE);
        // From here the aggregated records come as event and key classes, each registered with its
        // own encoder, so removing either line leaves that class with no entry.
        registry.registerEncoder(AggregatedDetectionEvent.class, AggregatedDetectionEventEncoder.INSTANCE);
        registry.registerEncoder(AggregatedDetectionKey.class, AggregatedDetectionKeyEncoder.INSTANCE);
        registry.registerEncoder(ImagePropertiesInfo.class, ImagePropertiesInfoEncoder.INSTANCE);
        registry.registerEncoder(AggregatedTextEvent.class, AggregatedTextEventEncoder.INSTANCE);
        registry.registerEncoder(AggregatedTextKey.class, AggregatedTextKeyEncoder.INSTANCE);
        registry.registerEncoder(AggregatedLabelEvent.class, AggregatedLabelEventEncoder.INSTANCE);
        registry.registerEncoder(AggregatedLabelKey.class, AggregatedLabelKeyEncoder.INSTANCE);
        // InferenceStatsEncoder writes logEventKey, eventCount and inferenceDurationStats under
        // tags 1 to 3, and the context resolves each object value through entries in this table.
        registry.registerEncoder(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
        registry.registerEncoder(InferenceStatsKey.class, InferenceStatsKeyEncoder.INSTANCE);
        registry.registerEncoder(AggregatedFaceEvent.class, AggregatedFaceEventEncoder.INSTANCE);
        registry.registerEncoder(AggregatedFaceKey.class, AggregatedFaceKeyEncoder.INSTANCE);
        registry.registerEncoder(AggregatedPoseEvent.class, AggregatedPoseEventEncoder.INSTANCE);
        registry.registerEncoder(AggregatedPoseKey.class, AggregatedPoseKeyEncoder.INSTANCE);
        registry.registerEncoder(AggregatedSegmentationEvent.class, AggregatedSegmentationEventEncoder.INSTANCE);
        registry.registerEncoder(AggregatedSegmentationKey.class, AggregatedSegmentationKeyEncoder.INSTANCE);
        registry.registerEncoder(AggregatedObjectEvent.class, AggregatedObjectEventEncoder.INSTANCE);
        registry.registerEncoder(AggregatedObjectKey.class, AggregatedObjectKeyEncoder.INSTANCE);
        registry.registerEncoder(AggregatedBarcodeEvent.class, AggregatedBarcodeEventEncoder.INSTANCE);
        registry.registerEncoder(AggregatedBarcodeKey.class, AggregatedBarcodeKeyEncoder.INSTANCE);
        // These records get entries in the same way as the event types, and removing a line means
        // no encoder for that class in a registry built only from this configurator.
        registry.registerEncoder(SystemInfo.class, SystemInfoEncoder.INSTANCE);
        registry.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        registry.registerEncoder(HardwareInfo.class, HardwareInfoEncoder.INSTANCE);
        registry.registerEncoder(GpuInfo.class, GpuInfoEncoder.INSTANCE);
        registry.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
        registry.registerEncoder(StorageInfo.class, StorageInfoEncoder.INSTANCE);
        registry.registerEncoder(MemoryInfo.class, MemoryInfoEncoder.INSTANCE);
        registry.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        registry.registerEncoder(LatencyStats.class, LatencyStatsEncoder.INSTANCE);
        registry.registerEncoder(TimingInfo.class, TimingInfoEncoder.INSTANCE);
        registry.registerEncoder(TimingStats.class, TimingStatsEncoder.INSTANCE);
        registry.registerEncoder(TimingRecord.class, TimingRecordEncoder.INSTANCE);
        registry.registerEncoder(ScannerUiEvent.class, ScannerUiEventEncoder.INSTANCE);
        registry.registerEncoder(InitializationEvent.class, InitializationEventEncoder.INSTANCE);
        registry.registerEncoder(ShutdownEvent.class, ShutdownEventEncoder.INSTANCE);
        registry.registerEncoder(AcceleratorEvent.class, AcceleratorEventEncoder.INSTANCE);
        registry.registerEncoder(ModelUpdateEvent.class, ModelUpdateEventEncoder.INSTANCE);
        registry.registerEncoder(ModelUpdateInfo.class, ModelUpdateInfoEncoder.INSTANCE);
        registry.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
        registry.registerEncoder(ApiCallEvent.class, ApiCallEventEncoder.INSTANCE);
        registry.registerEncoder(ApiCallInfo.class, ApiCallInfoEncoder.INSTANCE);
        registry.registerEncoder(AggregatedEventKey.class, AggregatedEventKeyEncoder.INSTANCE);
        registry.registerEncoder(StreamingEvent.class, StreamingEventEncoder.INSTANCE);
        registry.registerEncoder(StreamingStats.class, StreamingStatsEncoder.INSTANCE);
        registry.registerEncoder(StreamingOptionsInfo.class, StreamingOptionsInfoEncoder.INSTANCE);
        registry.registerEncoder(CameraInfo.class, CameraInfoEncoder.INSTANCE);
        registry.registerEncoder(FrameInfo.class, FrameInfoEncoder.INSTANCE);
        registry.registerEncoder(FrameStats.class, FrameStatsEncoder.INSTANCE);
        // Last entry; encoding any class not listed in this method fails in a registry configured
        // only here.
        registry.registerEncoder(FrameFormatInfo.class, FrameFormatInfoEncoder.INSTANCE);
    }
}
