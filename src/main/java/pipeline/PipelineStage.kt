package pipeline

/** `compose.stacktrace.ServiceProvider` under the name `LabSendTask` takes its first step by (kind 3, the crypto engine and login token of a send). */
typealias PipelineStage = compose.stacktrace.ServiceProvider
