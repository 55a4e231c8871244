/*
 * Supplies the class-to-encoder table for the transport's encoding. configure registers each
 * record class on the EncoderConfig it receives, paired with an encoder's shared INSTANCE. The
 * body is flat, one call per class with no branching, so a class gets an encoder from this
 * configurator only if it has its own line here. Each class appears once, so no registration in
 * this list overrides another.
 */
package vision.transport;

public final class EncoderRegistry implements com.google.firebase.encoders.config.Configurator {
    /**
     * One shared instance that keeps no state between calls, so applying it to several encoder
     * builders gives each the same table.
     */
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    /**
     * The EncoderConfig passed in is the builder this configurator is applied to. Every call below
     * adds one class and encoder pair to it.
     */
    @Override
    public final void configure(com.google.firebase.encoders.config.EncoderConfig config) {
        // Metadata, which ResultTask builds through MetadataBuilder, is bound to MetadataEncoder
        // here.
        config.registerEncoder(SdkInfo.class, SdkInfoEncoder.INSTANCE);
        config.registerEncoder(Metadata.class, MetadataEncoder.INSTANCE);
        config.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        config.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
        config.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        config.registerEncoder(ModelLoadInfo.class, ModelLoadInfoEncoder.INSTANCE);
        config.registerEncoder(ModelDownloadInfo.class, ModelDownloadInfoEncoder.INSTANCE);
        config.registerEncoder(DownloadStatus.class, DownloadStatusEncoder.INSTANCE);
        config.registerEncoder(ErrorDetails.class, ErrorDetailsEncoder.INSTANCE);
        config.registerEncoder(LatencyStats.class, LatencyStatsEncoder.INSTANCE);
        config.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
        config.registerEncoder(AccelerationInfo.class, AccelerationInfoEncoder.INSTANCE);
        config.registerEncoder(ValidationInfo.class, ValidationInfoEncoder.INSTANCE);
        config.registerEncoder(BenchmarkInfo.class, BenchmarkInfoEncoder.INSTANCE);
        // DurationStats and CountStats are bound next. LogEventEncoder lists an
        // inferenceDurationStats field among its descriptors.
        config.registerEncoder(DurationStats.class, DurationStatsEncoder.INSTANCE);
        config.registerEncoder(CountStats.class, CountStatsEncoder.INSTANCE);
        config.registerEncoder(RequestInfo.class, RequestInfoEncoder.INSTANCE);
        config.registerEncoder(ResponseInfo.class, ResponseInfoEncoder.INSTANCE);
        config.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        config.registerEncoder(PipelineInfo.class, PipelineInfoEncoder.INSTANCE);
        config.registerEncoder(PipelineStage.class, PipelineStageEncoder.INSTANCE);
        config.registerEncoder(FrameInfo.class, FrameInfoEncoder.INSTANCE);
        config.registerEncoder(FrameStats.class, FrameStatsEncoder.INSTANCE);
        config.registerEncoder(CameraInfo.class, CameraInfoEncoder.INSTANCE);
        config.registerEncoder(BoundingBox.class, BoundingBoxEncoder.INSTANCE);
        config.registerEncoder(LabelInfo.class, LabelInfoEncoder.INSTANCE);
        // DetectorOptionsRecord goes to DetectorOptionsEncoder, whose descriptors are
        // detectorOptions and errorCode.
        config.registerEncoder(DetectorOptionsRecord.class, DetectorOptionsEncoder.INSTANCE);
        config.registerEncoder(ObjectLabel.class, ObjectLabelEncoder.INSTANCE);
        config.registerEncoder(ObjectResult.class, ObjectResultEncoder.INSTANCE);
        // ObjectInfoRecord goes to ObjectInfoEncoder. Its four descriptors include imageInfo and
        // detectorOptions, names that other encoders in this table also use.
        config.registerEncoder(ObjectInfoRecord.class, ObjectInfoEncoder.INSTANCE);
        config.registerEncoder(ObjectOptions.class, ObjectOptionsEncoder.INSTANCE);
        config.registerEncoder(TrackingInfo.class, TrackingInfoEncoder.INSTANCE);
        config.registerEncoder(TextOptions.class, TextOptionsEncoder.INSTANCE);
        config.registerEncoder(TextResult.class, TextResultEncoder.INSTANCE);
        config.registerEncoder(TextBlock.class, TextBlockEncoder.INSTANCE);
        config.registerEncoder(TextLine.class, TextLineEncoder.INSTANCE);
        config.registerEncoder(TextElement.class, TextElementEncoder.INSTANCE);
        config.registerEncoder(LanguageIdOptions.class, LanguageIdOptionsEncoder.INSTANCE);
        // ConfidenceThresholdRecord is bound to ConfidenceThresholdEncoder and its three threshold
        // descriptors, between LanguageIdOptions and LanguageIdResult.
        config.registerEncoder(ConfidenceThresholdRecord.class, ConfidenceThresholdEncoder.INSTANCE);
        config.registerEncoder(LanguageIdResult.class, LanguageIdResultEncoder.INSTANCE);
        config.registerEncoder(TranslateOptions.class, TranslateOptionsEncoder.INSTANCE);
        config.registerEncoder(TranslateResult.class, TranslateResultEncoder.INSTANCE);
        config.registerEncoder(SmartReplyOptions.class, SmartReplyOptionsEncoder.INSTANCE);
        config.registerEncoder(SmartReplyResult.class, SmartReplyResultEncoder.INSTANCE);
        config.registerEncoder(FaceOptions.class, FaceOptionsEncoder.INSTANCE);
        config.registerEncoder(FaceResult.class, FaceResultEncoder.INSTANCE);
        // From here on, the encoder is not always named after its class. FaceContour,
        // BarcodeOptions and BarcodeResult, and later ScannerOptions, take the FssLoaderBinding,
        // ViewPremiumShimmerBinding, SettingItemBinding and IncludedLayoutBinder instances. The
        // encoder used for each class is exactly the instance passed here.
        config.registerEncoder(FaceContour.class, FssLoaderBinding.INSTANCE);
        config.registerEncoder(FaceLandmark.class, FaceLandmarkEncoder.INSTANCE);
        // InferenceEventRecord, ImageInfoRecord and InferenceLogRecord each get their own encoder
        // in the next few lines, even though all three encoders declare the same three field
        // names.
        config.registerEncoder(InferenceEventRecord.class, InferenceEventEncoder.INSTANCE);
        config.registerEncoder(BarcodeOptions.class, ViewPremiumShimmerBinding.INSTANCE);
        config.registerEncoder(ImageInfoRecord.class, ImageInfoEncoder.INSTANCE);
        config.registerEncoder(InferenceLogRecord.class, InferenceLogEncoder.INSTANCE);
        config.registerEncoder(BarcodeResult.class, SettingItemBinding.INSTANCE);
        config.registerEncoder(PoseOptions.class, PoseOptionsEncoder.INSTANCE);
        config.registerEncoder(PoseResult.class, PoseResultEncoder.INSTANCE);
        config.registerEncoder(SegmentationOptions.class, SegmentationOptionsEncoder.INSTANCE);
        config.registerEncoder(SegmentationResult.class, SegmentationResultEncoder.INSTANCE);
        config.registerEncoder(SelfieOptions.class, SelfieOptionsEncoder.INSTANCE);
        config.registerEncoder(EntityOptions.class, EntityOptionsEncoder.INSTANCE);
        config.registerEncoder(EntityResult.class, EntityResultEncoder.INSTANCE);
        // InputFormat and OutputFormat are bound on their own. ModelRequestEncoder, bound a few
        // lines below, declares inputsFormats and outputFormats fields.
        config.registerEncoder(InputFormat.class, InputFormatEncoder.INSTANCE);
        config.registerEncoder(OutputFormat.class, OutputFormatEncoder.INSTANCE);
        config.registerEncoder(DigitalInkOptions.class, DigitalInkOptionsEncoder.INSTANCE);
        config.registerEncoder(ImageFormat.class, ImageFormatEncoder.INSTANCE);
        config.registerEncoder(ModelRequestRecord.class, ModelRequestEncoder.INSTANCE);
        config.registerEncoder(ImageSize.class, ImageSizeEncoder.INSTANCE);
        config.registerEncoder(RotationInfo.class, RotationInfoEncoder.INSTANCE);
        // LogEventRecord and LogEventKey are bound one after the other. LogEventEncoder declares
        // logEventKey as its field number 1.
        config.registerEncoder(LogEventRecord.class, LogEventEncoder.INSTANCE);
        config.registerEncoder(LogEventKey.class, LogEventKeyEncoder.INSTANCE);
        config.registerEncoder(CpuInfo.class, CpuInfoEncoder.INSTANCE);
        config.registerEncoder(GpuInfo.class, GpuInfoEncoder.INSTANCE);
        config.registerEncoder(NnapiInfo.class, NnapiInfoEncoder.INSTANCE);
        config.registerEncoder(TfliteInfo.class, TfliteInfoEncoder.INSTANCE);
        config.registerEncoder(ThreadInfo.class, ThreadInfoEncoder.INSTANCE);
        config.registerEncoder(MemoryInfo.class, MemoryInfoEncoder.INSTANCE);
        config.registerEncoder(BatteryInfo.class, BatteryInfoEncoder.INSTANCE);
        config.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        config.registerEncoder(StorageInfo.class, StorageInfoEncoder.INSTANCE);
        config.registerEncoder(ApiCallInfo.class, ApiCallInfoEncoder.INSTANCE);
        config.registerEncoder(ApiStats.class, ApiStatsEncoder.INSTANCE);
        config.registerEncoder(EventStats.class, EventStatsEncoder.INSTANCE);
        config.registerEncoder(SampleStats.class, SampleStatsEncoder.INSTANCE);
        config.registerEncoder(PerformanceStats.class, PerformanceStatsEncoder.INSTANCE);
        config.registerEncoder(QualityStats.class, QualityStatsEncoder.INSTANCE);
        config.registerEncoder(CustomModelInfo.class, CustomModelInfoEncoder.INSTANCE);
        config.registerEncoder(RemoteModelInfo.class, RemoteModelInfoEncoder.INSTANCE);
        config.registerEncoder(LocalModelInfo.class, LocalModelInfoEncoder.INSTANCE);
        config.registerEncoder(ModelHash.class, ModelHashEncoder.INSTANCE);
        // ResultRecord uses ResultEncoder, with result and ok descriptors. MetricResultRecord uses
        // MetricResultEncoder, with numSamples, errorCode and metricResults descriptors.
        config.registerEncoder(ResultRecord.class, ResultEncoder.INSTANCE);
        config.registerEncoder(MetricResultRecord.class, MetricResultEncoder.INSTANCE);
        config.registerEncoder(MetricInfo.class, MetricInfoEncoder.INSTANCE);
        config.registerEncoder(ClassifierOptions.class, ClassifierOptionsEncoder.INSTANCE);
        config.registerEncoder(DetectorInfo.class, DetectorInfoEncoder.INSTANCE);
        // ApiRecord goes to ApiEncoder, which declares a single api field.
        config.registerEncoder(ApiRecord.class, ApiEncoder.INSTANCE);
        config.registerEncoder(DocumentOptions.class, DocumentOptionsEncoder.INSTANCE);
        config.registerEncoder(DocumentResult.class, DocumentResultEncoder.INSTANCE);
        // EventTypeRecord goes to EventTypeEncoder, with options, eventType and errorCode
        // descriptors.
        config.registerEncoder(EventTypeRecord.class, EventTypeEncoder.INSTANCE);
        config.registerEncoder(SubjectOptions.class, SubjectOptionsEncoder.INSTANCE);
        config.registerEncoder(SubjectResult.class, SubjectResultEncoder.INSTANCE);
        config.registerEncoder(AutoMlOptions.class, AutoMlOptionsEncoder.INSTANCE);
        config.registerEncoder(AutoMlResult.class, AutoMlResultEncoder.INSTANCE);
        config.registerEncoder(DigitalInkResult.class, DigitalInkResultEncoder.INSTANCE);
        config.registerEncoder(TranslationModelInfo.class, TranslationModelInfoEncoder.INSTANCE);
        config.registerEncoder(LanguagePair.class, LanguagePairEncoder.INSTANCE);
        // ScannerOptions takes the IncludedLayoutBinder instance, so whatever that INSTANCE is
        // decides how ScannerOptions values are encoded.
        config.registerEncoder(ScannerOptions.class, IncludedLayoutBinder.INSTANCE);
        config.registerEncoder(ScannerResult.class, ScannerResultEncoder.INSTANCE);
        config.registerEncoder(ZoomInfo.class, ZoomInfoEncoder.INSTANCE);
        // FocusInfo is the last binding. A new record class gets an encoder from this configurator
        // only by adding a line like these.
        config.registerEncoder(FocusInfo.class, FocusInfoEncoder.INSTANCE);
    }
}
